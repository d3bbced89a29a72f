/** Stand-in for the maker's camera-kit library (not served): AltimeterStep, the steps of a height measurement. */
package com.valtaza.camera.kit.height;

/**
 * The point the altimeter aims at: the ground, the object's bottom, its top.
 */
public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}
