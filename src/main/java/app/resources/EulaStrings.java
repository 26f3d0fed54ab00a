package app.resources;

/**
 * Raw resource IDs of the EULA documents.
 */
public final class EulaStrings {

    /**
     * Raw resource ID for resource eula.
     */
    public static int eula = R.raw.eula;

    /**
     * Raw resource ID for resource eula_au.
     */
    public static int eula_au = R.raw.eula_au;

    /**
     * Raw resource ID for resource eula_es.
     */
    public static int eula_es = R.raw.eula_es;

    /**
     * Raw resource ID for resource eula_ie.
     */
    public static int eula_ie = R.raw.eula_ie;

    /**
     * Raw resource ID for resource eula_it.
     */
    public static int eula_it = R.raw.eula_it;

}
