// Stand-in for the engine (AndEngine, obfuscated names): TiledTextureRegion, a row of tiles sized from its PNG asset.
package org.andengine.opengl.c.c;

import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

public class d implements c {
    public final int tiles;
    final float width, height;

    public d(AssetManager pAssets, String pPath, int pTiles) throws IOException {
        try (DataInputStream in = new DataInputStream(pAssets.open(pPath))) {
            in.skipBytes(16);
            width = in.readInt() / (float) pTiles;
            height = in.readInt();
        }
        tiles = pTiles;
    }

    @Override
    public float b() { return width; }

    @Override
    public float c() { return height; }
}
