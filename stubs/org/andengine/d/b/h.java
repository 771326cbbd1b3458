// Stand-in for the engine (AndEngine, obfuscated names): TMXTiledMap with its loader: a .tmx asset's first layer
// (CSV data) and its tilesets' tile properties.
package org.andengine.d.b;

import android.content.res.AssetManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public class h {
    public int tileWidth, tileHeight;
    /** Rows from the top; null where there is no tile. */
    public d[][] tiles;

    public static h a(AssetManager pAssets, String pPath) throws Exception {
        Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pAssets.open(pPath)).getDocumentElement();
        HashMap<Integer, i<g>> properties = new HashMap<>();
        NodeList tilesets = map.getElementsByTagName("tileset");
        // Tilesets kept in a .tsx file named by a source attribute are not loaded, unlike
        // AndEngine, so their tiles get no properties.
        for (int s = 0; s < tilesets.getLength(); s++) {
            Element tileset = (Element) tilesets.item(s);
            int first = Integer.parseInt(tileset.getAttribute("firstgid"));
            NodeList tiles = tileset.getElementsByTagName("tile");
            for (int t = 0; t < tiles.getLength(); t++) {
                Element tile = (Element) tiles.item(t);
                i<g> list = new i<>();
                NodeList names = tile.getElementsByTagName("property");
                // Only names are kept; AndEngine's properties carry their values too.
                for (int p = 0; p < names.getLength(); p++) list.add(new g(((Element) names.item(p)).getAttribute("name")));
                properties.put(first + Integer.parseInt(tile.getAttribute("id")), list);
            }
        }
        h result = new h();
        result.tileWidth = Integer.parseInt(map.getAttribute("tilewidth"));
        result.tileHeight = Integer.parseInt(map.getAttribute("tileheight"));
        int cols = Integer.parseInt(map.getAttribute("width"));
        String[] cells = map.getElementsByTagName("data").item(0).getTextContent().trim().split("\\s*,\\s*");
        result.tiles = new d[Integer.parseInt(map.getAttribute("height"))][cols];
        for (int k = 0; k < cells.length; k++) {
            int gid = Integer.parseInt(cells[k]);
            if (gid != 0) result.tiles[k / cols][k % cols] = new d(k / cols, k % cols, properties.getOrDefault(gid, new i<>()));
        }
        return result;
    }
}
