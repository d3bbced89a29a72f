/*
 * @Keep data holder that pairs a PhotoMovieType with an Integer icon, a display name and a
 * selection flag. Every field is mutable through a setter, and nothing is validated.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.valtaza.photomovie.PhotoMovieFactory.PhotoMovieType;

@Keep
public class TransitionBean {
    /**
     * Boxed Integer, so it may be null; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer transitionIcon;
    private String transitionName;
    private PhotoMovieType type;
    /**
     * Starts at the value passed to the constructor, is read through isSelector() and is written
     * through setSelector().
     */
    private boolean isSelector;

    public TransitionBean(Integer transitionIcon, String transitionName, PhotoMovieType type, boolean isSelector) {
        this.transitionIcon = transitionIcon;
        this.transitionName = transitionName;
        this.type = type;
        this.isSelector = isSelector;
    }

    public Integer getTransitionIcon() {
        return transitionIcon;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public PhotoMovieType getType() {
        return type;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setTransitionIcon(Integer transitionIcon) {
        this.transitionIcon = transitionIcon;
    }

    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }

    public void setType(PhotoMovieType type) {
        this.type = type;
    }
}
