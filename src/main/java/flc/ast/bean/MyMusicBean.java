/*
 * Plain @Keep data holder for one music entry: a name, two Integer values, a hot flag and a play
 * flag. The constructor sets every field, and each field then has a getter and setter that do no
 * checks.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyMusicBean {
    private String formatName;
    /**
     * Boxed Integer, so null is allowed here. Unboxing a null result of getFormatMusic or
     * getFormatBg into an int throws NullPointerException.
     */
    private Integer formatMusic;
    private Integer formatBg;
    private boolean formatHot;
    private boolean isPlay;

    public MyMusicBean(String formatName, Integer formatMusic, Integer formatBg, boolean formatHot, boolean isPlay) {
        this.formatName = formatName;
        this.formatMusic = formatMusic;
        this.formatBg = formatBg;
        this.formatHot = formatHot;
        this.isPlay = isPlay;
    }

    public Integer getFormatBg() {
        return formatBg;
    }

    public Integer getFormatMusic() {
        return formatMusic;
    }

    public String getFormatName() {
        return formatName;
    }

    public boolean isFormatHot() {
        return formatHot;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setFormatBg(Integer formatBg) {
        this.formatBg = formatBg;
    }

    public void setFormatHot(boolean formatHot) {
        this.formatHot = formatHot;
    }

    public void setFormatMusic(Integer formatMusic) {
        this.formatMusic = formatMusic;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    /**
     * Writes the isPlay field, which is read back through isPlay(), not getPlay().
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }
}
