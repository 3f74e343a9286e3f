// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public boolean contains(String key) { return tags.containsKey(key); }
    public void putString(String key, String value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putLong(String key, long value) { tags.put(key, value); }
    public void putFloat(String key, float value) { tags.put(key, value); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    /**
     * A key holding another type throws ClassCastException here, where Minecraft's getters return
     * the default.
     */
    public String getString(String key) { return (String) tags.getOrDefault(key, ""); }
    public int getInt(String key) { return (Integer) tags.getOrDefault(key, 0); }
    public long getLong(String key) { return (Long) tags.getOrDefault(key, 0L); }
    public float getFloat(String key) { return (Float) tags.getOrDefault(key, 0f); }
    public boolean getBoolean(String key) { return (Boolean) tags.getOrDefault(key, false); }
}
