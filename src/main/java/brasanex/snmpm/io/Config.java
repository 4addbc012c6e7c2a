/*
 * Declares two yes-or-no support switches that an implementation must answer.
 */
package brasanex.snmpm.io;

public interface Config {

    boolean supportV2();
    boolean supportCtlOnly();
}
