/*
 * Finds which top-level asset folders belong to a fixed allow-list of weapon names.
 * listAllowedWeapons walks the asset root and keeps entries that have children and whose names
 * pass isAllowedWeapon. It returns those names, or a failure object when listing throws.
 */
package app.drawing;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class DrawingAssetLoader {
    public final AssetManager assets;

    public DrawingAssetLoader(AssetManager assetManager) {
        this.assets = assetManager;
    }

    /**
     * Exact, case-sensitive match against the fixed names; a null or differently spaced name is
     * rejected.
     */
    public static boolean isAllowedWeapon(String weaponName) {
        String[] allowedWeapons = {
                "AK47 BLUE FLAME DRACO",
                "AK47 BLUE FLAME DRACO LVL7",
                "CATACLYSM M1014",
                "EVO XM8 GUARDIAN OF DESTINY",
                "M4A1 GENOS SKIN",
                "M4A1 INCUBATOR",
                "M60 ANGELIC",
                "M1014 EMERALD DRAGON EVOLUTION",
                "M1887 CRYSTAL SKIN",
                "M1887 EAGLE",
                "M1887 KO NIGHT",
                "MP40",
                "MP40 COBRA EVOLUTIONARY",
                "ROYALE M79 DELINQUENT RABBIT",
                "SCAR MEGALODON ALPHA",
                "SKS ANGELIC",
                "UMP BEAR PAPERCUT",
                "UMP GATORS PAPERCUT",
                "UMP ZEBRA PAPERCUT",
                "UZI"
        };
        return java.util.Arrays.asList(allowedWeapons).contains(weaponName);
    }

    public final Serializable listAllowedWeapons() {
        try {
            ArrayList result = new ArrayList();
            String[] files = this.assets.list("");
            // A null listing is treated as an empty root, which gives an empty result.
            if (files == null) {
                files = new String[0];
            }
            for (String file : files) {
                boolean isDirectory;
                String[] subFiles = this.assets.list(file);
                if (subFiles != null) {
                    // After the inversion below, an entry counts as a directory only when listing
                    // it returns at least one child; plain files and empty folders both list as
                    // empty and are skipped.
                    if (subFiles.length == 0) {
                        isDirectory = true;
                    } else {
                        isDirectory = false;
                    }
                    isDirectory = !isDirectory;
                } else {
                    isDirectory = false;
                }
                if (isDirectory && isAllowedWeapon(file)) {
                    result.add(file);
                }
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the caller gets a Kotlin Result failure wrapping it instead of a
            // list, so callers must check which of the two they received.
            return (Serializable) kotlin.ResultKt.createFailure(e);
        }
    }
}
