package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * One camera filter of the shooting screen's strip: its name, its swatch colour ("#RRGGBB" or
 * "#AARRGGBB"), the cameraview filter it applies and whether it is the chosen one.
 */
@Keep
public class MyCameraFilterBean {
    private String name;
    private String color;
    private Filter filter;
    private boolean isSelect;

    public MyCameraFilterBean(String name, String color, Filter filter, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.filter = filter;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public Filter getFilter() {
        return filter;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
