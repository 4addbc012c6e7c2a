package monitor1;

/**
 * Parallel per-command tables, all sized by Brasanex1Numbers; the same index describes one command
 * across every array.
 */
class Brasanex1Class {
    /**
     * Changing this after class load does not resize the arrays.
     */
    public static int Brasanex1Numbers=158;
    public static String commandEnd;
    public static String upsEnd;
    public static int    charDelay;
    public static int    readDelay;
    public static String command[] =new String[Brasanex1Numbers];
    public static int readTime[]=new int[Brasanex1Numbers];
    public static int maxReplyLength[]=new int[Brasanex1Numbers];
    public static int commandMode[]=new int[Brasanex1Numbers];
}
