package app.util3;

import app.crashlog.DebugLogger;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class for hashing strings with SHA-256.
 */
public class HashUtils {

    /**
     * Converts a byte array into a hexadecimal string representation.
     *
     * @param array the byte array to be converted
     * @return a hexadecimal string representation of the byte array
     */
    private static String toHex(byte[] array) {
        // Use BigInteger to convert the byte array to a positive big integer value
        BigInteger bi = new BigInteger(1, array);
        // Format the big integer as a hexadecimal string with a fixed length
        return String.format("%0" + (array.length << 1) + "X", bi);
    }

    /**
     * Computes the SHA-256 hash of a given string.
     *
     * @param text the string to be hashed
     * @return the hexadecimal string representation of the SHA-256 hash, or an empty string
     * if the input is null or empty or the algorithm is unavailable
     */
    public static String sha256(String text) {
        // Null and empty input both give an empty string, the same value returned when SHA-256 is
        // unavailable, so callers cannot tell these apart.
        if (text == null || text.isEmpty()) return "";

        MessageDigest md = null;
        try {
            // Obtain a MessageDigest instance for SHA-256 algorithm
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            DebugLogger.logException(e);
        }

        if (md != null) {
            // Clears any earlier state before digesting; the instance here is fresh.
            md.reset();
            // Compute the hash of the input text
            byte[] buffer = md.digest(text.getBytes());
            // Convert the hash bytes to a hexadecimal string
            return toHex(buffer);
        }

        // Reached only when the algorithm lookup failed; the exception was already logged.
        return "";
    }
}
