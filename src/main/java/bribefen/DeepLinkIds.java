/*
 * Maps view names, most of them deep-link related, to fixed integer identifiers. The fields are
 * public, static and not final, so code reads the current value at each use.
 */
package bribefen;

public final class DeepLinkIds {
    public static int deepLinkDescTitle = 2131362516;

    public static int deepLinkList = 2131362517;

    public static int deepLinkText = 2131362518;

    public static int deeplinkFilterType = 2131362519;

    public static int deeplinkRegion = 2131362520;

    public static int deeplinkTypeFilterTitle = 2131362521;

    public static int description = 2131362538;

    public static int help = 2131362791;

    public static int imageView = 2131362827;

    public static int input_layout = 2131362854;

    public static int lookupButton = 2131363014;

    public static int regionFilterTitle = 2131363355;

    public static int schemahost = 2131363417;
}
