/** Stand-in for the maker's camera-kit library (not served): AltimeterRetItem, one row of the altimeter result. */
package com.valtaza.camera.kit.height;

/**
 * A name and its measured value, as shown in a result row.
 */
public class AltimeterRetItem {

    public String name;
    public String value;
}
