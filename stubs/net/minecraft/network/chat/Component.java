// Minecraft stand-in: a key (kind.namespace.name) reads that namespace's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;

public interface Component {
    String getString();
    static Component translatable(String key) {
        return () -> {
            String[] parts = key.split("\\.");
            // Only the lang file named by the key's second part is searched; Minecraft merges
            // every namespace's files.
            InputStream in = Component.class.getResourceAsStream("/assets/" + (parts.length > 1 ? parts[1] : "minecraft") + "/lang/en_us.json");
            Object text = in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class).get(key);
            return text == null ? key : (String) text;
        };
    }
}
