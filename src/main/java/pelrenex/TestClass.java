package pelrenex;

import java.io.Serializable;

/**
 * UPS test type and result of each UPS, indexed [port][UPS].
 */
public class TestClass implements Serializable {
    public int iTestResultsSummary[][] = new int[5][129];
    public int iTestType[][] = new int[5][129];

    /**
     * Every slot starts as TEST_RESULT_NOTINIT. uInitCommon sets the same value again on each run.
     */
    public TestClass() {
        for (int i = 0; i < iTestResultsSummary.length; i++) {
            for (int j = 0; j < iTestResultsSummary[i].length; j++) {
                iTestResultsSummary[i][j] = SNMPDataClass.TEST_RESULT_NOTINIT;
            }
        }
    }
}
