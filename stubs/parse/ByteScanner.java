/** Stand-in for folded-in outside library code (media player library, not served): a byte-array reader. */
package parse;

/** Holds the bytes; reads answer 0. */
public class ByteScanner {
    public byte[] data;

    public ByteScanner(int limit) {
        this.data = new byte[limit];
    }

    public void setPosition(int position) {
    }

    public int readUnsignedInt24() {
        return 0;
    }

    public void skipBytes(int count) {
    }

    public int readSynchSafeInt() {
        return 0;
    }
}
