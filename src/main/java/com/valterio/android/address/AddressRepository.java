/*
 * Loads a three-level area tree from a bundled JSON asset into one shared instance, kept as three
 * parallel lists for a cascading picker. After load, cities.get(i) holds the children of
 * provinces.get(i), and districts.get(i).get(j) holds those of cities.get(i).get(j), with a
 * placeholder keyed 全部 first at every level. The lists stay empty until load runs, and each call
 * appends without clearing anything.
 */
package com.valterio.android.address;

import android.content.Context;
import android.content.res.AssetManager;

import com.valterio.android.model.subscribe.address.AreaModel;
import com.valterio.base.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressRepository {

    private ArrayList<AreaModel> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AreaModel>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaModel>>> districts = new ArrayList<>();


    /**
     * Created on the first getInstance call, when the holder class is initialised; the lists start
     * empty.
     */
    private static class InstanceHolder {
        private static final AddressRepository instance = new AddressRepository();
    }

    public static AddressRepository getInstance() {
        return InstanceHolder.instance;
    }

    public static String readAsset(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager am = context.getAssets();
        // Decodes with the platform default charset and joins lines with no separator; on an
        // IOException the text read so far, possibly empty, is returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String next = "";
            while (null != (next = reader.readLine())) {
                builder.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    private ArrayList<AreaModel> parseAreas(String json) {
        ArrayList<AreaModel> areaModels = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element gives null here, so toString throws and the catch ends
                // parsing with the areas read so far.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                AreaModel areaModel = GsonUtils.fromJson(jsonObject.toString(), AreaModel.class);
                areaModels.add(areaModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areaModels;
    }

    public ArrayList<ArrayList<ArrayList<AreaModel>>> getDistricts() {
        return districts;
    }

    public ArrayList<ArrayList<AreaModel>> getCities() {
        return cities;
    }

    public ArrayList<AreaModel> getProvinces() {
        return provinces;
    }

    public void load(Context context) {
        String json = readAsset(context, "address.json");
        // This one instance is shared across all levels, and the getOptions lists are changed in
        // place, so the parsed tree carries it too.
        AreaModel all = new AreaModel();
        all.setKey("全部");

        //插入第一个“全部”
        provinces.add(0, all);
        provinces.addAll(parseAreas(json));
        //省
        for (AreaModel province : provinces) {
            //其下市
            ArrayList<AreaModel> cities = province.getOptions();
            // Every province, the placeholder included, adds exactly one city list, which keeps
            // indexes aligned with provinces; a province with no children gets a list holding only
            // the placeholder.
            if (cities == null) {
                cities = new ArrayList<>();
                cities.add(all);
                this.cities.add(cities);
            } else {
                cities.add(0, all);
                this.cities.add(cities);
            }

            ArrayList<ArrayList<AreaModel>> options1 = new ArrayList<>();
            for (AreaModel city : cities) {
                ArrayList<AreaModel> districts = city.getOptions();
                if (districts != null) {
                    districts.add(0, all);
                    options1.add(districts);
                } else {
                    ArrayList<AreaModel> add = new ArrayList<>();
                    add.add(all);
                    options1.add(add);
                }
            }
            this.districts.add(options1);
        }

    }
}
