// Stand-in for the engine (AndEngine, obfuscated names): Font; only handed to Text, nothing is drawn.
package org.andengine.opengl.b;

public class c {
}
