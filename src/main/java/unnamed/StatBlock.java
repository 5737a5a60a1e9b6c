package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

/*
 * Four-byte payload carrying power and accuracy values.
 */
public final class StatBlock extends Packet {
    private byte[] buf;

    public StatBlock() {
        // Sets the type field inherited from Packet.
        type = STAT;
        buf = new byte[4]; // 4 bytes: 2 for power, 2 for accuracy
    }

    public final Object getData() {
        // Returns the live buffer, so writes to it change this block.
        return buf;
    }

    public final void setPow(int pow) {
        // Values outside the short range wrap, e.g. 40000 is stored as -25536.
        short tmpPow = (short) pow;
        buf[0] = (byte)(tmpPow >> 8); // high byte
        buf[1] = (byte)(0xFF & tmpPow); // low byte
    }

    public final void setAcc(int acc) {
        short tmpAcc = (short) acc;
        buf[2] = (byte)(tmpAcc >> 8); // high byte
        buf[3] = (byte)(0xFF & tmpAcc); // low byte
    }

    public final int getPow() {
        int pow = 0;
        // buf[0] sign-extends, so values round-trip as signed shorts: setPow(-2) stores 0xFF 0xFE,
        // and that reads back as -256 | 254 = -2.
        pow |= buf[0]; // add first byte
        pow <<= 8;     // shift left by 8 bits to make room for the second byte
        return pow | (0xFF & buf[1]); // add second byte with mask to keep it as unsigned
    }

    public final int getAcc() {
        int acc = 0;
        acc |= buf[2]; // add third byte
        acc <<= 8;     // shift left by 8 bits to make room for the fourth byte
        return acc | (0xFF & buf[3]); // add fourth byte with mask to keep it as unsigned
    }

    /*
     * Reads {@code buf.length} bytes from {@link InputStream} into {@code buf}.
     * Returns {@code true} on a full read, {@code false} otherwise.
     */
    public final boolean read(InputStream in) {
        try {
            // The bytes may come in several chunks; the end of the stream gives false and may leave
            // buf partly overwritten.
            new DataInputStream(in).readFully(buf);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final String toString() {
        return new StringBuffer("Type:")
                .append(type)
                .append(" Acc :")
                .append(getAcc())
                .append(" Pow :")
                .append(getPow())
                .toString();
    }
}
