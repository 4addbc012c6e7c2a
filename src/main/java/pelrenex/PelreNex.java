package pelrenex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import sclass.SSettingsClass;

/**
 * One complete buffer of the store. UpsTools.uWriteCFG saves it whole as UPSPILOT.CFG, and
 * uReadCFG accepts a file only when Customer.sVerify reads "PelreNex End". Working holds run-time
 * state (file names, run flags, command and message rings) and is not part of a configuration.
 */
public class PelreNex implements Serializable {
    public BatteryClass Battery;
    public ControlClass Control;
    public CustomerClass Customer;
    public HistoryClass History;
    public IdentClass Ident;
    public InputClass Input;
    public NetworkClass Network;
    public OutputClass Output;
    public PreferenceClass Preference;
    public RunClass Run;
    public SchOnOffClass SchOnOff;
    public SchTestClass SchTest;
    public SettingsClass Settings;
    public TestClass Test;
    public UPSConfigClass UPSConfig;
    public UPSWorkingClass UPSWorking;
    public WorkingClass Working;

    /**
     * Working is created before initBuffer runs, because initBuffer never sets it.
     */
    public PelreNex() {
        Working = new WorkingClass();
        initBuffer(0);
    }

    /**
     * Sets every configuration and reading to its default; Working is left as it is, so the file
     * names and run flags the programs registered stay in place.
     */
    public void initBuffer(int platform) {
        // Each part is replaced by a new object. Anything still holding an old part no longer sees
        // this buffer's values.
        Battery = new BatteryClass();
        Control = new ControlClass();
        Customer = new CustomerClass();
        History = new HistoryClass();
        Ident = new IdentClass();
        Input = new InputClass();
        Network = new NetworkClass();
        Output = new OutputClass();
        Preference = new PreferenceClass();
        Run = new RunClass();
        SchOnOff = new SchOnOffClass();
        SchTest = new SchTestClass();
        Settings = new SettingsClass();
        Test = new TestClass();
        UPSConfig = new UPSConfigClass();
        UPSWorking = new UPSWorkingClass();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 129; j++) {
                Battery.iBatteryBackupTime[i][j] = SSettingsClass.DEF_DOWN_TIME;
                Battery.iUPSOffDelayTime[i][j] = SSettingsClass.DEF_OFFUPS_TIME;
                Battery.iShutdownBatteryLow[i][j] = SSettingsClass.BATTERY_LOW_CAN_SHUTDOWN;
                Battery.iShutdownByUPS[i][j] = 1;
            }
        }
    }

    /**
     * A deep copy that shares nothing with this buffer. Returns null if the copy fails.
     */
    public Object Clone() {
        // Serialisation needs every part, and everything those parts hold, to be Serializable. Any
        // failure ends in the catch, and null is returned.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            Object copy = ois.readObject();
            ois.close();
            return copy;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes over the parts of src. Mode 0 (a configuration read from file) takes everything but
     * Working; any other mode takes Working too. The parts are shared with src, not copied.
     */
    public void copyBuffer(PelreNex src, int mode) {
        // Only references are assigned. Changes made through either buffer show in both, which is
        // why uBufferCopy clones the source first.
        Battery = src.Battery;
        Control = src.Control;
        Customer = src.Customer;
        History = src.History;
        Ident = src.Ident;
        Input = src.Input;
        Network = src.Network;
        Output = src.Output;
        Preference = src.Preference;
        Run = src.Run;
        SchOnOff = src.SchOnOff;
        SchTest = src.SchTest;
        Settings = src.Settings;
        Test = src.Test;
        UPSConfig = src.UPSConfig;
        UPSWorking = src.UPSWorking;
        // uReadCFG passes mode 0, so loading a configuration keeps this buffer's run-time file
        // names, flags and rings.
        if (mode != 0)
            Working = src.Working;
    }
}
