// Stand-in for the engine (AndEngine, obfuscated names): ITiledTextureRegion.
package org.andengine.opengl.c.c;

public interface c extends b_2 {
}
