// Stand-in for the engine (AndEngine, obfuscated names): TMXProperties.
package org.andengine.d.b;

public class i<T> extends java.util.ArrayList<T> {
}
