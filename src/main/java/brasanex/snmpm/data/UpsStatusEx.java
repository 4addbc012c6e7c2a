package brasanex.snmpm.data;

/**
 * The last status read from one device. Every setter that changes a value marks the status
 * changed, so the device only works out its status events again when something has changed.
 * -1000 means "no reading" for the input voltage and the test result.
 */
public class UpsStatusEx {
	private static final int NO_READING = -1000;

	private int involtr;
	private String manufacturer = "";
	private String alarmstatus;
	private int batstatus;
	private int outsource;
	private int testresult;
	private int batdisch;
	private int inputLines;
	private int outputLines;
	private int workMode;
	private int configOverloadSetPoint;
	private int configOvertemperatureSetPoint;
	private int overTemperature;
	private int loadR, loadS, loadT;

	/** number of the current poll, counted by updateCount */
	private int count;
	/** per output phase R, S, T: the poll the voltage was read in, and whether it was 0 */
	private int[] outputReadCount = new int[3];
	private boolean[] outputZero = new boolean[3];
	private boolean outputoff;

	private boolean changed;

	public UpsStatusEx() {
		resetStatusEx();
	}

	/**
	 * Forgets every reading (used when the connection is lost); the manufacturer, which belongs
	 * to the model, is kept.
	 */
	public void resetStatusEx() {
		involtr = NO_READING;
		alarmstatus = null;
		batstatus = 0;
		outsource = 0;
		testresult = NO_READING;
		batdisch = 0;
		inputLines = 1;
		outputLines = 1;
		workMode = 0;
		configOverloadSetPoint = 0;
		configOvertemperatureSetPoint = 0;
		overTemperature = 0;
		loadR = loadS = loadT = 0;
		count = 0;
		for (int i = 0; i < 3; i++) {
			// -1 never equals count, which starts at 0, so no phase counts as read until it is
			// set.
			outputReadCount[i] = -1;
			outputZero[i] = false;
		}
		outputoff = false;
		changed = false;
	}

	/**
	 * Marks the status changed only when the value differs, and returns the value to store.
	 */
	private int set(int oldValue, int newValue) {
		if (oldValue != newValue)
			changed = true;
		return newValue;
	}

	public int getInvoltr() {
		return involtr;
	}

	public void setInvoltr(int involtr) {
		this.involtr = set(this.involtr, involtr);
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		// A null manufacturer never marks a change, but it is still stored.
		if (manufacturer != null && !manufacturer.equals(this.manufacturer))
			changed = true;
		this.manufacturer = manufacturer;
	}

	public void setAlarmstatus(String alarmstatus) {
		// Null-aware compare: going from null to a text, or back to null, both count as changes.
		if (alarmstatus == null ? this.alarmstatus != null : !alarmstatus.equals(this.alarmstatus))
			changed = true;
		this.alarmstatus = alarmstatus;
	}

	public void setBatstatus(int batstatus) {
		this.batstatus = set(this.batstatus, batstatus);
	}

	public void setOutsource(int outsource) {
		this.outsource = set(this.outsource, outsource);
	}

	public int getTestresult() {
		return testresult;
	}

	public void setTestresult(int testresult) {
		this.testresult = set(this.testresult, testresult);
	}

	public void setBatdisch(int batdisch) {
		this.batdisch = set(this.batdisch, batdisch);
	}

	public void setInputLines(int inputLines) {
		this.inputLines = set(this.inputLines, inputLines);
	}

	public void setOutputLines(int outputLines) {
		this.outputLines = set(this.outputLines, outputLines);
	}

	/**
	 * Starts the output phase readings of a new poll; phases not read in this poll no longer
	 * count for getIsOutputoff.
	 */
	public void updateCount() {
		count++;
	}

	public void setOutputOffR(int volt) {
		setOutput(0, volt);
	}

	public void setOutputOffS(int volt) {
		setOutput(1, volt);
	}

	public void setOutputOffT(int volt) {
		setOutput(2, volt);
	}

	/**
	 * The output is off when every output phase read in the current poll has 0 volts.
	 */
	private void setOutput(int phase, int volt) {
		outputReadCount[phase] = count;
		outputZero[phase] = volt == 0;
		// Only 3 output lines brings S and T into the check; any other count looks at R alone.
		// Example: with 1 line and R read at 0 volts this poll, the output is off whatever S and T
		// read.
		int lines = outputLines == 3 ? 3 : 1;
		boolean read = false;
		boolean off = true;
		for (int i = 0; i < lines; i++) {
			if (outputReadCount[i] != count)
				continue;
			read = true;
			if (!outputZero[i])
				off = false;
		}
		// Setting S or T with only one output line reads no phase, so the output counts as on.
		off = read && off;
		if (off != outputoff)
			changed = true;
		outputoff = off;
	}

	public boolean getIsOutputoff() {
		return outputoff;
	}

	public void setConfigOverloadSetPoint(int setPoint) {
		configOverloadSetPoint = set(configOverloadSetPoint, setPoint);
	}

	public void setConfigOvertemperatureSetPoint(int setPoint) {
		configOvertemperatureSetPoint = set(configOvertemperatureSetPoint, setPoint);
	}

	public void setOverTemperature(int temperature) {
		overTemperature = set(overTemperature, temperature);
	}

	public void setWorkMode(int workMode) {
		this.workMode = set(this.workMode, workMode);
	}

	/**
	 * The output load of the three phases in percent; a missing phase is 0.
	 */
	public void setOverload(int r, int s, int t) {
		loadR = set(loadR, r);
		loadS = set(loadS, s);
		loadT = set(loadT, t);
	}

	/**
	 * A phase carries more than 100 percent load.
	 */
	public boolean isOverload() {
		return loadR > 100 || loadS > 100 || loadT > 100;
	}

	/**
	 * A phase has reached the overload set point configured in the UPS.
	 */
	public boolean isLoadTooHigh() {
		// A set point of 0 or less turns the check off. Example: with a set point of 80, loads 79,
		// 80 and 0 give true.
		if (configOverloadSetPoint <= 0)
			return false;
		return loadR >= configOverloadSetPoint || loadS >= configOverloadSetPoint
				|| loadT >= configOverloadSetPoint;
	}

	/**
	 * The temperature has reached the over-temperature set point configured in the UPS.
	 */
	public boolean isTemperatureTooHigh() {
		if (configOvertemperatureSetPoint <= 0)
			return false;
		return overTemperature >= configOvertemperatureSetPoint;
	}

	public boolean getChanged() {
		return changed;
	}

	/**
	 * Apart from resetStatusEx, this is the only way the flag is cleared.
	 */
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
