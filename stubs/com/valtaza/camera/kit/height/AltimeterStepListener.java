/** Stand-in for the maker's camera-kit library (not served): AltimeterStepListener. */
package com.valtaza.camera.kit.height;

/**
 * Told when the altimeter moves to another step.
 */
public interface AltimeterStepListener {
}
