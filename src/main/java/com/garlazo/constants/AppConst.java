/*
 * Holds business category lookup data and builds the list of business types offered for selection.
 * businessCategoryMap turns a category label into a business id and a group label, and it is
 * filled once when the class loads. getBusinessTypes reads the business_types string array and
 * numbers each entry by its position. It then appends a fixed "Lainnya" entry with id 36, unless
 * stored data or a first-session preference says old business categories are present. The
 * repository count is tried first, and the preference is read only when that attempt throws.
 */
package com.garlazo.constants;

import com.garlazo.R;
import android.content.Context;
import android.util.Pair;

import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.dialogs.businessselector.BusinessType;
import com.garlazo.preference.AppConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppConst {

    // business category name -> (business id, business group)
    public static final Map<String, Pair<Integer, String>> businessCategoryMap = new HashMap<String, Pair<Integer, String>>() {{
        // Entries come from an instance initializer of an anonymous HashMap subclass, so they all
        // exist once the class is initialized. Lookups need the exact, case-sensitive label, and
        // get returns null for an unknown label.
        put("Restoran / Kafe / Tempat Makan", new Pair<>(3, "Makanan atau minuman"));
        put("Toko Roti /Kue", new Pair<>(3, "Makanan atau minuman"));
        put("Toko Minuman / Warkop / Thai Tea / Bubble", new Pair<>(3, "Makanan atau minuman"));

        put("Konter Pulsa, Tagihan, Aksesoris HP", new Pair<>(0, "Pulsa, token listrik, dan tagihan"));
        put("Pulsa / Token Listrik", new Pair<>(0, "Pulsa, token listrik, dan tagihan"));

        put("Butik / Pakaian / Aksesoris dan Penampilan", new Pair<>(1, "Pakaian, tas atau aksesoris"));

        put("Mini Market / Kelontong / Retail", new Pair<>(2, "Warung sembako/rokok"));
        put("Agen Grosir", new Pair<>(2, "Warung sembako/rokok"));
        put("Pemasok", new Pair<>(2, "Warung sembako/rokok"));

        put("Kesehatan dan Kecantikan", new Pair<>(6, "Produk kesehatan/kecantikan"));
        put("Toko Parfum", new Pair<>(6, "Produk kesehatan/kecantikan"));

        // Many service labels share id 38 and one group label, so the id alone cannot tell which
        // of these categories was chosen.
        put("Salon dan Barbershop", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Laundry", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Logistik", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Dropshipping", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Konveksi", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Fotokopi / Printing", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Bengkel", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Distributor", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Penyewaan / Rental", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Warnet", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Koperasi", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Lembaga Organisasi", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Arisan", new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));

        put("Makanan Segar", new Pair<>(5, "Buah, sayur, daging dan makanan segar"));
        put("Pertanian / Kebutuhan Tani", new Pair<>(8, "Pertanian atau kebutuhan tani"));

        // "Not Selected" resolves to the catch-all id 36 with group "Lainnya", the same as an
        // explicit "Lainnya".
        put("Not Selected", new Pair<>(36, "Lainnya"));
        put("Olahraga dan Hobi", new Pair<>(36, "Lainnya"));
        put("Online Shop", new Pair<>(36, "Lainnya"));
        put("Kerajinan", new Pair<>(36, "Lainnya"));
        put("Mindring / Pemberi Pinjaman", new Pair<>(36, "Lainnya"));
        put("Asuransi", new Pair<>(36, "Lainnya"));
        put("Mebel", new Pair<>(36, "Lainnya"));
        put("Asongan", new Pair<>(36, "Lainnya"));
        put("Properti", new Pair<>(36, "Lainnya"));
        put("Toko Bangunan", new Pair<>(36, "Lainnya"));
        put("Vape Store", new Pair<>(36, "Lainnya"));
        put("Lainnya", new Pair<>(36, "Lainnya"));
        // This key is put again further down with id 6. HashMap keeps the last value for a
        // repeated key, so lookups of it return id 6, not 36.
        put("Produk kesehatan/kecantikan", new Pair<>(36, "Produk kesehatan/kecantikan"));

        // From here each group label is itself a key mapping to its own id and label, so a lookup
        // also works when the stored value is already a group name. For example, "Makanan atau
        // minuman" gives (3, "Makanan atau minuman").
        put("Pertanian atau kebutuhan tani", new Pair<>(8, "Pertanian atau kebutuhan tani"));
        put("Buah, sayur, daging dan makanan segar", new Pair<>(5, "Buah, sayur, daging dan makanan segar"));
        put("Jasa (bengkel, laundry, salon, dan lainnya)",
                new Pair<>(38, "Jasa (bengkel, laundry, salon, dan lainnya)"));
        put("Produk kesehatan/kecantikan", new Pair<>(6, "Produk kesehatan/kecantikan"));
        put("Warung sembako/rokok", new Pair<>(2, "Warung sembako/rokok"));
        put("Makanan atau minuman", new Pair<>(3, "Makanan atau minuman"));
        put("Pakaian, tas atau aksesoris", new Pair<>(1, "Pakaian, tas atau aksesoris"));
        put("Pulsa, token listrik, dan tagihan", new Pair<>(0, "Pulsa, token listrik, dan tagihan"));
        // Ids 37 and 4 appear only as these group keys; no category label above points to them.
        put("Agen pembayaran", new Pair<>(37, "Agen pembayaran"));
        put("Galon, gas LPG atau bensin", new Pair<>(4, "Galon, gas LPG atau bensin"));
    }};

    // string resource id -> (business id, group string resource id); built but not stored
    static {
        new HashMap<Integer, Pair<Integer, Integer>>() {{
            put(R.string.business_type_3_3, new Pair<>(3, R.string.business_group_3));
            put(R.string.business_type_3, new Pair<>(3, R.string.business_group_3));
            put(R.string.business_type_3_2, new Pair<>(3, R.string.business_group_3));

            put(R.string.business_type_0, new Pair<>(0, R.string.business_group_0));

            put(R.string.business_type_1, new Pair<>(1, R.string.business_group_1));

            put(R.string.business_type_2, new Pair<>(2, R.string.business_group_2));
            put(R.string.business_type_2_3, new Pair<>(2, R.string.business_group_2));
            put(R.string.business_type_2_2, new Pair<>(2, R.string.business_group_2));

            put(R.string.business_type_6, new Pair<>(6, R.string.business_group_6));
            put(R.string.business_type_6_2, new Pair<>(6, R.string.business_group_6));

            put(R.string.business_type_38_6, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_8, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_9, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_5, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_3, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_12, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_2, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_4, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_11, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_7, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_13, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38_10, new Pair<>(38, R.string.business_group_38));
            put(R.string.business_type_38, new Pair<>(38, R.string.business_group_38));

            put(R.string.business_type_5, new Pair<>(5, R.string.business_group_5));
            put(R.string.business_type_8, new Pair<>(8, R.string.business_group_8));

            put(R.string.business_type_36_8, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_5, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_4, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_3, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_2, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_6, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_7, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_9, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_type_36_10, new Pair<>(36, R.string.business_group_36));
            put(R.string.business_group_36, new Pair<>(36, R.string.business_group_36));
        }};
    }


    /**
     * Needs a Context with resources and returns a new list on each call.
     */
    public static ArrayList<BusinessType> getBusinessTypes(Context context) {
        ArrayList<BusinessType> list = new ArrayList<>();
        // When true, the trailing "Lainnya" entry is left out. It is set from the stored-category
        // count, or from the first-session preference if that count throws.
        boolean updateOldBusinessType = false;

        // These labels are handed to the repository, and any count above zero sets the flag.
        String[] oldBusinessTypeArray = context.getResources().getStringArray(R.array.old_business_types);

        // Any Exception from getting the repository or running the count is caught, including
        // runtime ones, and the flag then comes from the preference instead.
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance(context);
            updateOldBusinessType = businessRepository.getOldBusinessCategoryCount(oldBusinessTypeArray) > 0;
        } catch (Exception e) {
            // Defaults to false, so with no saved value "Lainnya" is appended. An exception thrown
            // here is outside the try and propagates to the caller.
            updateOldBusinessType = AppConfigManager.getInstance().preferences.getBoolean("first_session_after_install", false);
        }

        //fetch array string from resource
        String[] businessTypes = context.getResources().getStringArray(R.array.business_types);
        // Ids are array positions, so order in business_types fixes each id. For example, three
        // entries get ids 0, 1 and 2, and both text arguments receive the same string. An empty
        // array leaves only the optional "Lainnya" entry.
        for (int i = 0; i < businessTypes.length; i++) {
            list.add(new BusinessType(i, businessTypes[i], businessTypes[i]));
        }

        // adding other business manually
        if (!updateOldBusinessType) {
            // Appended last with id 36 whatever the array length, the same id businessCategoryMap
            // uses for "Lainnya".
            list.add(new BusinessType(36, "Lainnya", "Lainnya"));
        }
        return list;
    }

}
