package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Each setsus* method turns one comma-terminated record into a fixed sequence of
 * mautil.masetUPSInfoData calls, one per field, all tagged with the same remoteBuffer, portIndex
 * and upsIndex. Fields are matched to ids by position only, so the sender's field order must match
 * the order of the calls.
 */
public class replySNMPMgr implements SnmpClient, Runnable
{

  /**
   * Expects ten fields: ids 1003, 902, 1007, 1008, 1012 and 1004 as integers, then 2212, 2210 and
   * 2211 as text, then 1020 as an integer. Every field, the last one included, must end with a
   * comma. With "1,2,3" only 1003=1 and 902=2 are stored, because "3" has no comma after it.
   */
  public void setsusInverterStaticInfo( String setDataString,
					int remoteProtocol,
					int remoteBuffer,
					int portIndex, 
					int upsIndex  )
  {
    // Holds only the value just parsed. Each integer field overwrites it before it is stored, so
    // the initial 0 is never passed on.
    int tmpInt = 0;
    int first = 0;
    // first is where the current field starts and second is the comma that ends it. A null
    // setDataString throws NullPointerException here, before anything is stored.
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    // substring(first, second) leaves out the comma. For ",5," the first field is "", parseInt
    // fails, and nothing at all is stored.
    String tmpString = setDataString.substring( first, second );
    try {
      // parseInt does not trim, so " 7" or "7.0" ends the parse. A leading '-' or '+' is accepted,
      // and a value outside int range throws and also ends it.
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }

    // The call is made before the next field is looked at. A bad field later in the string leaves
    // every earlier id already written, and nothing is rolled back.
    mautil.masetUPSInfoData( Manager2.osName, 
			     1003, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    // Step over the comma. An empty string or a string with no comma never gets this far.
    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      // In the nested blocks, return does what break does at the top level. Both end the method,
      // because nothing follows the outer do-while(false).
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
                               902, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1007, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1008, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1012, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1004, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      // Text fields are passed through unparsed, with -1 in the int slot, so an empty field stores
      // "" instead of stopping the parse. A comma inside the text splits it, and every later field
      // moves one id down.
      mautil.masetUPSInfoData( Manager2.osName,
			       2212, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2210, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      // The last text field. The integer after it resumes the usual stop-on-bad-number rule.
      mautil.masetUPSInfoData( Manager2.osName,
			       2211, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);
	

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // The last field read. Anything after its comma is ignored, so extra trailing fields do
      // nothing.
      mautil.masetUPSInfoData( Manager2.osName,
			       1020, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


  } while (false); // DO-WHILE
}
	

  /**
   * Expects fourteen fields: 1006, 1005, 802, 1002, 1018 and 1019 as integers, 503 as text, then
   * 803, 701, 908, 901, 729, 728 and 712 as integers. Example: "1,2,3,4,5,6,ok,7," stores the
   * first seven ids and 803=7, then stops because no comma follows.
   */
  public void setsusInverterDynamicInfo( String setDataString,
					 int remoteProtocol,
					 int remoteBuffer,
					 int portIndex, 
					 int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    // A null string has already thrown at indexOf, and an empty first field fails here. Either way
    // no id is written.
    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }
    
    // Also written by setsusSTSDynamicInfo and setsusSTSStaticInfo? No, 1006 appears only here.
    // Later ids in this method, such as 1005, 1002 and 1018, are also written by
    // setsusSTSDynamicInfo for the same port and UPS index.
    mautil.masetUPSInfoData( Manager2.osName,
			     1006, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1005, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       802, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1002, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1018, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       1019, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      // The only text field in this method. Its value is passed as is, and -1 goes in the int
      // slot.
      mautil.masetUPSInfoData( Manager2.osName,
			       503, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // Parsing resumes after the text field. A number that fails here still leaves 503 and every
      // earlier id already stored.
      mautil.masetUPSInfoData( Manager2.osName,
			       803, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       701, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       908, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       901, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       729, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       728, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // The last field read. Whatever follows its comma is ignored.
      mautil.masetUPSInfoData( Manager2.osName,
			       712, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

  } while (false); // DO-WHILE

}



  /**
   * Expects eight fields: 1010 as an integer, 2212, 2210 and 2211 as text, then 904, 905, 906 and
   * 907 as integers. Example: "5,A,,C,1,2,3,4," stores 1010=5, 2212="A", 2210="", 2211="C", 904=1,
   * 905=2, 906=3 and 907=4. The empty text field does not stop the parse.
   */
  public void setsusSTSStaticInfo( String setDataString,
				   int remoteProtocol,
				   int remoteBuffer,
				   int portIndex, 
				   int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    // The first field must be an integer. If it is empty or not a number, the break leaves the
    // outer block and the method ends with nothing stored.
    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }

    mautil.masetUPSInfoData( Manager2.osName,
			     1010, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // Same single-pass block as the rest. It runs once, and return leaves the method when no comma
    // is left.
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      // Also written by setsusInverterStaticInfo, as are 2210 and 2211. The three text ids come in
      // the same order in both records.
      mautil.masetUPSInfoData( Manager2.osName,
			       2212, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2210, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      mautil.masetUPSInfoData( Manager2.osName,
			       2211, 
			       -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);
    }
    while (false);
	

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // From here on every field is an integer again. The first one that fails to parse ends the
      // method.
      mautil.masetUPSInfoData( Manager2.osName,
			       904, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       905, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			       906, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // The last field read. Anything after its comma is ignored.
      mautil.masetUPSInfoData( Manager2.osName,
			       907, 
			       tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

  } while (false); // DO-WHILE
}
	

  /**
   * Expects fourteen fields: 902, 901, 908, 1009, 1003, 1005, 1018 and 1002 as integers, 503 as
   * text, 803 as an integer, 725 as text, then 712, 701 and 728 as integers. Most of these ids are
   * also written by the inverter methods, so the same id holds whichever record was applied last
   * for that portIndex and upsIndex.
   */
  public void setsusSTSDynamicInfo( String setDataString,
				   int remoteProtocol,
				   int remoteBuffer,
				   int portIndex, 
				   int upsIndex  )
  {
    int tmpInt = 0;
    int first = 0;
    int second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
        
      // Fields are comma-separated and stored in order; parsing stops at the
      // first missing or non-numeric field.
	
    if ( (second == -1) || (second >= setDataString.length()) )
      // Incomplete string
      break;

    // An empty or non-numeric first field breaks out of the outer block, and no id is written.
    String tmpString = setDataString.substring( first, second );
    try {
      tmpInt = Integer.parseInt( tmpString );
    }
    catch ( NumberFormatException nfe ) {
      // Ignore
      break; // !! Returns !!
    }
    
    // 902 comes first here but second in setsusInverterStaticInfo. Swapping the two records would
    // store each value under the wrong id.
    mautil.masetUPSInfoData( Manager2.osName,
			     902, 
			     tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   901, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   908, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1009, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1003, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1005, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1018, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   1002, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      // A text field, so "" or any comma-free text is stored as given and parsing carries on.
      mautil.masetUPSInfoData( Manager2.osName,
			   503, 
			   -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // Between two text fields. This field must still parse as an int, or 725 and everything
      // after it is never stored.
      mautil.masetUPSInfoData( Manager2.osName,
			   803, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      // The second text field of this record, with -1 in the int slot as for 503.
      mautil.masetUPSInfoData( Manager2.osName,
			   725, 
			   -1, tmpString, -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // The order here (712, 701, 728) differs from setsusInverterDynamicInfo (701 … 728, 712).
      // Positions are fixed per method and cannot be shared between the two parsers.
      mautil.masetUPSInfoData( Manager2.osName,
			   712, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);
    

    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      mautil.masetUPSInfoData( Manager2.osName,
			   701, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


    first = second + 1;
    second = setDataString.indexOf( ',' , first );

    // DO - WHILE construct
    // It executes at least once thru the loop !!!!!!!!!!
    
    do {
      if ( (second == -1) || (second >= setDataString.length()) )
	// Incomplete string
	return;

      tmpString = setDataString.substring( first, second );
      try {
	tmpInt = Integer.parseInt( tmpString );
      }
      catch ( NumberFormatException nfe ) {
	// Ignore
	return; // !! Returns !!
      }
      
      // The last field read. A record must end with a comma after this value, or 728 is not
      // stored.
      mautil.masetUPSInfoData( Manager2.osName,
			   728, 
			   tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);

    } while (false);


  } while (false); // DO-WHILE

}


}
