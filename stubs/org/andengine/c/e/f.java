// Stand-in for the engine (AndEngine, obfuscated names): TiledSprite.
package org.andengine.c.e;

public class f extends e {
    public int tile;

    public f(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public void k(int pTileIndex) { tile = pTileIndex; }
}
