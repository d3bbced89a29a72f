/** Stand-in for folded-in outside library code (ad SDK, not served): its device-id source. */
package core;

/** Gives a device id. */
public interface DeviceIdSource {
    String hf();
}
