package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One crop ratio: its label, its icon, the ratio (width / height, -1 for free) and whether it is
 * the chosen one.
 */
@Keep
public class MyCutBean {
    private String name;
    private int img;
    private float ratio;
    private boolean isSelect;

    public MyCutBean(String name, int img, float ratio, boolean isSelect) {
        this.name = name;
        this.img = img;
        this.ratio = ratio;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
