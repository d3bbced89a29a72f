/*
 * Wraps one of three static size checks as a CameraView SizeSelectors.Filter. accepts hands mValue
 * and the candidate size to the check chosen by kind: 0 and 1 are matched, and every other kind
 * goes to CameraActivity.acceptsSize.
 */
package com.valtaza.camera.kit.base;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.filter.CameraActivity;

import app.ast.activity.PicTakeActivity;

// kind: 0 = BaseCameraViewActivity, 1 = PicTakeActivity, other = CameraActivity
public final class SizeFilter implements SizeSelectors.Filter {
    
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever check kind selects.
     */
    public final int mValue;

    public SizeFilter(int value, int kind) {
        mValue = value;
        this.kind = kind;
    }

    @Override
    public boolean accepts(@NonNull Size size) {
    	switch (kind) {
		case 0:
		    return BaseCameraViewActivity.matchesSize(mValue,size);
		case 1:
		    return PicTakeActivity.filterPictureSize(mValue, size);
		default:
		    return CameraActivity.acceptsSize(mValue,size);
		}
    }

}
