package flc.ast.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

/**
 * One mosaic pattern: the pattern's bitmap, its drawable (the thumbnail) and whether it is the
 * chosen one.
 */
@Keep
public class MyMosaicBean {
    private Bitmap bitmap;
    private int img;
    private boolean isSelect;

    public MyMosaicBean(Bitmap bitmap, int img, boolean isSelect) {
        this.bitmap = bitmap;
        this.img = img;
        this.isSelect = isSelect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
