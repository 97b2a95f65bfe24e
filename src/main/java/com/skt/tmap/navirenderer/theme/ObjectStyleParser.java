/*
 * Contract for style sections: parse applies a JSON object and returns a change mask.
 */
package com.skt.tmap.navirenderer.theme;

import org.json.JSONObject;

interface ObjectStyleParser {
    int parse(JSONObject root);
}
