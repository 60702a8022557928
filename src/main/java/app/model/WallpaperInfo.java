/*
 * Describes one wallpaper file by its name, extension-free name and promo-directory path.
 */
package app.model;

import app.util.AppUtils;

public class WallpaperInfo {
    public String name;
    public String baseName;
    public String path;

    public WallpaperInfo(){}

    public WallpaperInfo(String nameIn){
        name = nameIn;
        // replace removes every occurrence, so "sea.jpg" gives "sea"; a null name throws here.
        baseName = nameIn.replace(".jpg", "");
        path = AppUtils.promoDir+nameIn;
    }

}
