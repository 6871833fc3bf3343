// Stands in for the RxEasyHttp library (com.zhouyou.http): stores cached answers on disk as JSON through Gson.
package com.zhouyou.http.cache.converter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public class GsonDiskConverter {
    private final Gson gson = new Gson();

    /** The object stored in file, or null when there is none or it can't be read. */
    public <T> T load(File file, Type type) {
        if (!file.exists()) return null;
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, type);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    public boolean writer(File file, Object data) {
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(data, writer);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
