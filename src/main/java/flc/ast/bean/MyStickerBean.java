package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One sticker of the picture sticker tool: its drawable.
 */
@Keep
public class MyStickerBean {
    private int img;

    public MyStickerBean(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
