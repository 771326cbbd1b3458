// Stand-in for the engine (AndEngine, obfuscated names): TMXTile.
package org.andengine.d.b;

public class d {
    public final int row, col;
    final i<g> properties;

    d(int pRow, int pCol, i<g> pProperties) {
        row = pRow;
        col = pCol;
        properties = pProperties;
    }

    public i<g> e() { return properties; }
}
