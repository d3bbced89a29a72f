package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One picture filter: its name, its colour ("#RRGGBB" or "#AARRGGBB") and whether it is the
 * chosen one.
 */
@Keep
public class MyPictureFilterBean {
    private String name;
    private String color;
    private boolean isSelect;

    public MyPictureFilterBean(String name, String color, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
