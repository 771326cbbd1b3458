// Stand-in for the engine (AndEngine, obfuscated names): HUD, a scene in screen coordinates.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {
}
