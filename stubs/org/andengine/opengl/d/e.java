// Stand-in for the engine (AndEngine, obfuscated names): VertexBufferObjectManager.
package org.andengine.opengl.d;

public class e {
}
