package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;

// Methods that parse comma- and semicolon-separated setting strings and pass each parsed
// value on to the management utility.
public class replySNMPMgr implements SnmpClient, Runnable
{

	/** This function will set the Static Value for Rectifier.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusRectifierStaticInfo(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceT) {
		// Expects six fields, each closed by a comma, e.g. "1,2,3,a,b,c,". The first three must
		// parse as ints and the last three are sent as text. Without the closing comma the final
		// field is never sent, so "1,2,3,a,b,c" sends only five values. Anything after the sixth
		// comma is ignored.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0 ;
		// A null string throws NullPointerException here. An empty string, or one with no comma,
		// sends nothing.
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				// Integer.parseInt accepts no blanks and no empty field, so " 5" or ",," makes the
				// method return here. Values already sent for earlier fields stay sent; nothing is
				// undone.
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,904,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1006,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1012,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			// Text fields are not parsed, so an empty field between two commas is sent as an empty
			// string instead of stopping the parse.
			tmpString = setDataString.substring(i,j);

			// Text values go in the string argument with -1 as the int. Numeric values use the
			// reverse: "" with the parsed int.
			mautil.masetUPSInfoData(Manager2.osName,2212,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,2210,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,2211,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the Dynamic Value for Rectifier.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusRectifierDynamicInfo(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceT) {
		// Seven comma-closed fields, all numeric except the fifth, which is passed as text. Stops
		// at the first missing comma or unparsable number, keeping whatever was sent before it.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i=0 ;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,902,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1003,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1005,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1018,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,503,
					-1,tmpString,(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,803,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,701,
					tmpInt,"",(long)-1,portNum,deviceT,-1,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the System Parameter for device.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusSystemPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Five comma-closed fields. The first two go through masetData, which takes no device
		// number. The third and fourth are always sent for devices 1 and 28 whatever deviceNo is.
		// Only the fifth, a text field, uses deviceNo.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2206, tmpInt,"", portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2213, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1006,
					tmpInt,"",(long)-1,portNum,1,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1003,
					tmpInt,"",(long)-1,portNum,28,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);

			mautil.masetUPSInfoData(Manager2.osName,725,
					-1,tmpString,(long)-1,portNum,deviceNo,-1,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the OnOff Parameter for Inverter.
	 *
	 *   @param  setDataString "deviceNo,schedule;" pairs
	 *
	 */
	public void setsusInverterOnOffPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Reads up to 25 "a,b;" pairs. For example, "5,100;6,200;" sets device 0 to 5 and 100,
		// sets device 1 to 6 and 200, then stops because there is no third pair. The device number
		// comes from the pair's position, not from the text, and deviceNo is not read. The first
		// value of each pair goes to 730 and the second to 2219.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		// Starting at -1 lets the first pass begin at index 0, using the same i = j+1 step that
		// skips each semicolon later.
		int j = -1;
		int devNo = 0;
		for ( devNo = 0 ; devNo < 25; devNo++ ) {
			i = j+1;   // skip the previous separator
			j = setDataString.indexOf(',',i);
			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}
				mautil.masetUPSInfoData(Manager2.osName,
						730, tmpInt,"",(long)-1,
						portNum,devNo,-1,bufferTo);
				i = j+1;   // for comma
				// The second value of a pair ends at a semicolon, not a comma. So "5,100,6,200;"
				// reads "100,6,200" as one field, fails to parse, and returns after only the first
				// value for device 0 was sent.
				j = setDataString.indexOf(';',i);
			}
			else
				return ;

			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}

				mautil.masetDataIntExt(Manager2.osName, 2219,
						portNum,tmpInt,devNo,bufferTo);
			}
			else
				return ;
		}
	}

	/** This function will set the Parameter for Inverter.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusInverterPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Ten comma-closed numeric fields. The third and fourth are always sent for device 1, and
		// the rest go through masetData with no device number. deviceNo is never read.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2214, tmpInt,"", portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2215, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1008,
					tmpInt,"",(long)-1,portNum,1,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,1007,
					tmpInt,"",(long)-1,portNum,1,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2216, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2217, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2218, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2226, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2227, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2220, tmpInt,"",portNum,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the Parameter for STS.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusSTSPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Six comma-closed numeric fields. The first four always target device 25, and the last
		// two go through masetData. deviceNo is not read.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,905,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,904,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,907,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,906,
					tmpInt,"",(long)-1,portNum,25,
					-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}
			mautil.masetData(Manager2.osName, 2220, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}
			mautil.masetData(Manager2.osName, 2226, tmpInt,"",portNum,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the OnOff Parameter for Rectifier.
	 *
	 *   @param  setDataString "deviceNo,schedule;" pairs
	 *
	 */
	public void setsusRectifierOnOffPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Reads up to 25 "a,b;" pairs. The first pair is for device 0 and the next 24 are for
		// devices 28 to 51, so devices 1 to 27 are never set here. For example, "1,10;2,20;" sets
		// device 0 to 1 and 10 and device 28 to 2 and 20. deviceNo is not read.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		int devNo = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetUPSInfoData(Manager2.osName,730,
					tmpInt,"",(long)-1,portNum,0,-1,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(';',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetDataIntExt(Manager2.osName, 2225,
					portNum,tmpInt,(long)0,bufferTo);    // for rectifier OnOff data
		}
		else
			return ;

		// the remaining pairs belong to devices 28 to 51
		for ( devNo = 28; devNo < 52; devNo++ ) {
			// j still holds the previous semicolon, so this steps past it. j cannot be -1 here,
			// because a missing semicolon already made the method return.
			i = j+1;   // for semicolon
			j = setDataString.indexOf(',',i);
			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}

				mautil.masetUPSInfoData(Manager2.osName,730,
						tmpInt,"",(long)-1,portNum,devNo,-1,bufferTo);
				i = j+1;   // for comma
				j = setDataString.indexOf(';',i);
			}
			else
				return ;

			if ( (j != -1) &&  (j < setDataString.length()) ) {
				tmpString = setDataString.substring(i,j);
				try {
					tmpInt = Integer.parseInt(tmpString);
				} catch (NumberFormatException ex) {
					return ;
				}

				mautil.masetDataIntExt(Manager2.osName, 2225,
						portNum, tmpInt, devNo,bufferTo);    // for rectifier
				// OnOff data
				// setting
			}
			else
				return ;
		}
		return ;
	}

	/** This function will set the Parameter for Rectifier.
	 *
	 *   @param  setDataString the comma-separated values
	 *
	 */
	public void setsusRectifierPara(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// Five comma-closed numeric fields, all sent through masetData. deviceNo is not read.
		String tmpString;
		int tmpInt = 0;
		int i = 0;
		int j = 0;
		i = 0;
		j = setDataString.indexOf(',',i);
		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2221, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2222, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2223, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2224, tmpInt,"",portNum,bufferTo);
			i = j+1;   // for comma
			j = setDataString.indexOf(',',i);
		}
		else
			return ;

		if ( (j != -1) &&  (j < setDataString.length()) ) {
			tmpString = setDataString.substring(i,j);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (NumberFormatException ex) {
				return ;
			}

			mautil.masetData(Manager2.osName, 2227, tmpInt,"",portNum,bufferTo);
			return ;
		}
		else
			return ;
	}

	/** This function will set the Inverter System Mode.
	 *
	 *   @param  setDataString the mode as a number
	 *
	 */
	public void setsusInverterSystemMode(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		int tmpInt = 0;

		try {
			// The whole string must be one int with no separators or blanks. The call sits inside
			// the try, so it runs only after a successful parse; on failure nothing is sent.
			tmpInt = Integer.parseInt(setDataString);
			mautil. masetUPSInfoData(Manager2.osName, 728, tmpInt,"",(long)-1,portNum,deviceNo,-1,bufferTo);
		} catch (NumberFormatException ex) {
			return ;
		}
	}

	/** This function will set the Inverter System MBS Position.
	 *
	 *   @param  setDataString the position as a number
	 *
	 */
	public void setsusInverterSystemMBSPosition(String setDataString,
			int linefrom, int bufferTo, int portNum, int deviceNo) {
		int tmpInt = 0;

		try {
			// Same rule as the mode setter: a single int, and nothing is sent if parsing fails.
			tmpInt = Integer.parseInt(setDataString);
			mautil. masetUPSInfoData(Manager2.osName, 729, tmpInt,"",(long)-1,portNum,deviceNo,-1,bufferTo);
		} catch (NumberFormatException ex) {
			return ;
		}
	}

	/** This function will set the Device Internal Alarm.
	 *
	 *   @param  setDataString the alarm text
	 *
	 */
	public void setsusDeviceInternalAlarm(String setDataString, int linefrom,
			int bufferTo, int portNum, int deviceNo) {
		// The text is passed as it stands, unparsed, with -1 in the int argument. It may contain
		// commas or semicolons.
		mautil. masetUPSInfoData(Manager2.osName, 509, -1,setDataString,(long)-1,portNum,deviceNo,-1,bufferTo);
	}
}
