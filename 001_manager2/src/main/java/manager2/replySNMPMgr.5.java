package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

public class replySNMPMgr implements SnmpClient, Runnable {

  public void setsusFaultCode( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    mautil.masetUPSInfoData( Manager2.osName, 725, -1, setDataString, -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  public void setsusBroadcastAllUser( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 2101, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusBroadcastDomainUser( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 2102, tmpInt, "", -1, remoteBuffer);
  }

  // Each comma-terminated field is the value for the next UPS on the port.
  public void setsusCountdownSetting( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort, int upsCN)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt < 60 || tmpInt > 86400)
      {
        tmpInt = 600;
      }

      mautil.masetUPSInfoData( Manager2.osName, 809, tmpInt, "", -1,
        upsPort, fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  public void setsusCountdownTimer( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 702, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  public void setsusOffDelayTime( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt < 60 || tmpInt > 5940)
      {
        tmpInt = 120;
      }

      mautil.masetUPSInfoData( Manager2.osName, 810, tmpInt, "", -1,
        upsPort, fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  public void setsusRemoteDownDelay( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 0 || tmpInt > 86400)
    {
      tmpInt = 0;
    }

    mautil.masetData( Manager2.osName, 210, tmpInt, "", -1,
      remoteBuffer);
  }

  public void setsusAlarmDelay( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 60 || tmpInt > 3600)
    {
      tmpInt = 600;
    }

    mautil.masetData( Manager2.osName, 212, tmpInt, "", -1,
      remoteBuffer);
  }

  public void setsusAlarmInterval( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 60 || tmpInt > 3600)
    {
      tmpInt = 60;
    }

    mautil.masetData( Manager2.osName, 211, tmpInt, "", -1,
      remoteBuffer);
  }

  public void setsusShutdownFile( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 235, -1, setDataString, -1, remoteBuffer);
  }

  public void setsusAppOffDelay( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 60 || tmpInt > 3600)
    {
      tmpInt = 60;
    }

    mautil.masetData( Manager2.osName, 236, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusParallelCountdownTimer( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 766, tmpInt, "", -1,
      remoteBuffer);
  }

  public void setsusOsName( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 107, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusEnableBatlowShutdown( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 811, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  public void setsusEnableBackupTime( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 815, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  public void setsusMultiplyInput( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 816, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  // Fields are separated by '~'; "*" stands for an empty entry. Remaining entries are cleared.
  public void setsusMultiplyOffType( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    String strArray[] = sutil.splitString( setDataString, "~");
    int i;

    for( i = 0; i < strArray.length; i++)
    {
      if( strArray[i].equals( "*"))
      {
        strArray[i] = "";
      }

      mautil.masetUPSInfoData( Manager2.osName, 220, -1, strArray[i],
        -1, upsPort, i, -1, remoteBuffer);
    }

    for( int j = i; j < 129; j++)
    {
      mautil.masetUPSInfoData( Manager2.osName, 220, -1, "", -1, upsPort,
        j, -1, remoteBuffer);
    }
  }

  public void setsusEnableShutdownSystem( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    while( end != -1)
    {
      tmpString = setDataString.substring( start, end);

      try
      {
        tmpInt = Integer.parseInt( tmpString);
      }
      catch( NumberFormatException nfe)
      {
        return;
      }

      if( tmpInt != 1)
      {
        tmpInt = 0;
      }

      mautil.masetUPSInfoData( Manager2.osName, 812, tmpInt, "", -1, upsPort,
        fieldIndex, -1, remoteBuffer);
      fieldIndex++;
      start = end + 1;
      end = setDataString.indexOf( ',', start);
    }
  }

  public void setsusRemoteDownTaskNumber( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 0)
    {
      tmpInt = 0;
    }
    else if( tmpInt > 200)
    {
      tmpInt = 200;
    }

    mautil.masetData( Manager2.osName, 219, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusSystemDownType( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;
    int start = 0;
    int end;

    end = setDataString.indexOf( ',', start);

    if( end == -1)
    {
      return;
    }

    try
    {
      tmpInt = Integer.parseInt( setDataString.substring( 0, end));
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 204, tmpInt, "", -1, remoteBuffer);

    try
    {
      tmpInt = Integer.parseInt( setDataString.substring( end + 1, setDataString.length()));
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 205, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusAdministratorPassword( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 1304, -1, setDataString, -1, remoteBuffer);

    // An empty password on the viewed buffer grants administrator rights when enabled.
    if( "".equals( setDataString) &&
        !Manager2.administrator &&
        Manager2.ViewBuffer == remoteBuffer &&
        mautil.magetDataInt( Manager2.osName, 261, -1, remoteBuffer) == 1)
    {
      Manager2.administrator = true;
      mautil.maSetTitle( Manager2.ViewBufferName);
    }
  }

  public void setsusLastEvent2( String setDataString, int remoteProtocol,
    int remoteBuffer, int upsPort, int upsCN)
  {
    int tmpInt = 0;
    long tmpLong = 0;
    int start = 0;
    int end;
    String tmpString = "";

    end = setDataString.indexOf( ",", 0);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 705, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ",", start);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpLong = Long.parseLong( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 709, -1, "", tmpLong,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ",", start);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 706, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);

    if( end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( end + 1, setDataString.length());

    try
    {
      tmpLong = Long.parseLong( tmpString);
    }
    catch( Exception eep11)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 710, -1, "", tmpLong,
      upsPort, upsCN, -1, remoteBuffer);
  }

  public void setsusEMailSMTPServer( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 216, -1, setDataString, -1,
      remoteBuffer);
  }

  public void setsusEnableEMailAuth( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 217, tmpInt, "", -1,
      remoteBuffer);
  }

  public void setsussEMailPassword( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    mautil.masetData( Manager2.osName, 218, -1, setDataString,
      -1, remoteBuffer);
  }

  public void setsusEMailSMTPPort( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 213, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusEMailSMTPEncryption( String setDataString, int remoteProtocol,
    int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 219, tmpInt, "", -1, remoteBuffer);
  }

  // Format: protocol,value[,moduleValue,...]; module values are only read for protocols 8 and 17.
  public void setsusAUPSModuleInfo( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort)
  {
    int tmpInt = 0;
    int fieldIndex = 0;
    int start = 0;
    int end;
    int protocol;
    String tmpString;

    end = setDataString.indexOf( ",", 0);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      protocol = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    start = end + 1;
    end = setDataString.indexOf( ",", start);

    if( end == -1)
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetData( Manager2.osName, 726, tmpInt, "", upsPort,
      remoteBuffer);

    if( protocol == 8 || protocol == 17)
    {
      start = end + 1;
      end = setDataString.indexOf( ",", start);

      while( end != -1)
      {
        tmpString = setDataString.substring( start, end);

        try
        {
          tmpInt = Integer.parseInt( tmpString);
        }
        catch( NumberFormatException nfe)
        {
          return;
        }

        mautil.masetUPSInfoData( Manager2.osName, 731, tmpInt, "", -1,
          upsPort, fieldIndex, -1, remoteBuffer);
        fieldIndex++;
        start = end + 1;
        end = setDataString.indexOf( ",", start);
      }
    }
  }

  public void setsusConfigPowerVA( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 507, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
  }

  public void setsusOutputTotalPowerW( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1018, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1012, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1013, tmpInt, "", -1, upsPort,
      upsCN, -1, remoteBuffer);
    start = end + 1;

    if( end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, setDataString.length());

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1014, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  public void setsusOutputTotalPowerVA( String setDataString, int remoteProtocol, int remoteBuffer,
    int upsPort, int upsCN)
  {
    int tmpInt = 0;
    int start = 0;
    int end;
    String tmpString;

    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1019, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1015, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;
    end = setDataString.indexOf( ',', start);

    if( end == -1 || end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, end);

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1016, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
    start = end + 1;

    if( end >= setDataString.length())
    {
      return;
    }

    tmpString = setDataString.substring( start, setDataString.length());

    try
    {
      tmpInt = Integer.parseInt( tmpString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    mautil.masetUPSInfoData( Manager2.osName, 1017, tmpInt, "", -1,
      upsPort, upsCN, -1, remoteBuffer);
  }

  public void setsusMaxEventFileLength( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 1000 || tmpInt > 1000000)
    {
      tmpInt = 32000;
    }

    mautil.masetData( Manager2.osName, 304, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusEventNumRecords( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 0)
    {
      tmpInt = 0;
    }

    mautil.masetData( Manager2.osName, 309, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusEventRecord( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    Dialog_EventLog.EventData[SNMPMgr.dataIndex - 1] = setDataString;
  }

  public void setsusDataRecordInterval( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 1 || tmpInt > 3600)
    {
      tmpInt = 60;
    }

    mautil.masetData( Manager2.osName, 302, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusMaxDataFileLength( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt < 1000 || tmpInt > 1000000)
    {
      tmpInt = 32000;
    }

    mautil.masetData( Manager2.osName, 303, tmpInt, "", -1, remoteBuffer);
  }

  public void setsusAutoSearchEnable( String setDataString, int remoteProtocol, int remoteBuffer)
  {
    int tmpInt = 0;

    try
    {
      tmpInt = Integer.parseInt( setDataString);
    }
    catch( NumberFormatException nfe)
    {
      return;
    }

    if( tmpInt == 0 || tmpInt == 1)
    {
      mautil.masetData( Manager2.osName, 145, tmpInt, "", -1, remoteBuffer);
    }
  }
}
