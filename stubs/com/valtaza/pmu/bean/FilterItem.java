/** Stand-in for the maker's photo-movie module (not served): FilterItem, one row of the movie's filter list. */
package com.valtaza.pmu.bean;

import com.valtaza.photomovie.filter.MovieFilter;

/**
 * A filter row: its picture, its name, its filter type and whether it is picked.
 */
public class FilterItem {

    public int imgRes;
    public String name;
    public FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Builds the movie filter of this row's type (an ffmpeg filter chain; none for NONE). */
    public MovieFilter initFilter() {
        switch (type) {
            case GRAY:
                return new MovieFilter("hue=s=0");
            case SNOW:
                // Bright, cool and grainy.
                return new MovieFilter("eq=brightness=0.08:saturation=0.8,noise=alls=14:allf=t");
            case KUWAHARA:
                // Soft, watercolour-like.
                return new MovieFilter("gblur=sigma=1.5,eq=saturation=1.3");
            case LUT1:
                // Sepia.
                return new MovieFilter("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131");
            case LUT2:
                return new MovieFilter("eq=contrast=1.4:saturation=0.5");
            case CAMEO:
                return new MovieFilter("hue=s=0,eq=contrast=1.8");
            case LUT3:
                return new MovieFilter("eq=saturation=1.8:contrast=1.15");
            case LUT5:
                return new MovieFilter("eq=saturation=0.6:brightness=0.06");
            case LUT4:
                return new MovieFilter("eq=saturation=0.3");
            case NONE:
            default:
                return new MovieFilter(null);
        }
    }
}
