// Stand-in for the USMUtils class of the AdventNet SNMP API (com.adventnet.snmp.snmp2.usm, outside code that can't
// be had here); own code, only the members this product calls. SNMPv3 is off in this product.
package com.adventnet.snmp.snmp2.usm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class USMUtils {
    private USMUtils() {
    }

    /**
     * RFC 3414 A.2 password-to-key: the password repeated over 1 MB is hashed, then localized with the engine ID.
     * Protocol 22 uses SHA-1, any other MD5. Returns null for an empty password or without an engine ID.
     */
    public static byte[] password_to_key(int authProtocol, byte[] password, int passwordLen, byte[] engineID) {
        if (password == null || passwordLen <= 0 || engineID == null)
            return null;
        try {
            MessageDigest md = MessageDigest.getInstance(authProtocol == 22 ? "SHA-1" : "MD5");
            byte[] block = new byte[64];
            int index = 0;
            for (int count = 0; count < 1048576; count += 64) {
                for (int i = 0; i < 64; i++)
                    block[i] = password[index++ % passwordLen];
                md.update(block);
            }
            byte[] key = md.digest();
            md.reset();
            md.update(key);
            md.update(engineID);
            md.update(key);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
