package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One video filter: its name, its colour ("#RRGGBB" or "#AARRGGBB", the tint the filter lays over
 * the video) and whether it is the chosen one.
 */
@Keep
public class MyVideoFilterBean {
    private String filterName;
    private String filterId;
    private boolean isSelect;

    public MyVideoFilterBean(String filterName, String filterId, boolean isSelect) {
        this.filterName = filterName;
        this.filterId = filterId;
        this.isSelect = isSelect;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getFilterId() {
        return filterId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
