package jalnono;
import java.rmi.server.UnicastRemoteObject;
import static pelrenex.UB.Local;
import static pelrenex.UB.UpsRemote;

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {


// UpsNumber 1..20 selects a remote UPS; any other value selects the local one
public int setData4(int  pType, int  Index, int  iValue,  String SValue,long lValue, int UpsNumber)
{    int Ret = 1;
    switch(Index)
    {
    case  424:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextR !=  iValue)	UpsRemote.Run.iBottomImageTextR =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextR !=  iValue)	Local.Run.iBottomImageTextR =  iValue;
			}
    break;    

    case  425:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextG !=  iValue)	UpsRemote.Run.iBottomImageTextG =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextG !=  iValue)	Local.Run.iBottomImageTextG =  iValue;
			}
    break;    

    case  426:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextB !=  iValue)	UpsRemote.Run.iBottomImageTextB =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextB !=  iValue)	Local.Run.iBottomImageTextB =  iValue;
			}
    break;    

    case  427:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (!UpsRemote.Run.sBottomImageTextString.equals( SValue))	UpsRemote.Run.sBottomImageTextString =  SValue;
			}
	else  {
    	if (!Local.Run.sBottomImageTextString.equals( SValue))	Local.Run.sBottomImageTextString =  SValue;
			}
    break;    

    case  428:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextSize !=  iValue)	UpsRemote.Run.iBottomImageTextSize =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextSize !=  iValue)	Local.Run.iBottomImageTextSize =  iValue;
			}
    break;    

    case  429:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextBackground !=  iValue)	UpsRemote.Run.iBottomImageTextBackground =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextBackground !=  iValue)	Local.Run.iBottomImageTextBackground =  iValue;
			}
    break;    

    case  430:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridR !=  iValue)	UpsRemote.Run.iBottomImageGridR =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridR !=  iValue)	Local.Run.iBottomImageGridR =  iValue;
			}
    break;    

    case  431:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridG !=  iValue)	UpsRemote.Run.iBottomImageGridG =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridG !=  iValue)	Local.Run.iBottomImageGridG =  iValue;
			}
    break;    

    case  432:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridB !=  iValue)	UpsRemote.Run.iBottomImageGridB =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridB !=  iValue)	Local.Run.iBottomImageGridB =  iValue;
			}
    break;    

    case  433:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridOffset !=  iValue)	UpsRemote.Run.iBottomImageGridOffset =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridOffset !=  iValue)	Local.Run.iBottomImageGridOffset =  iValue;
			}
    break;    

    case  434:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridSize !=  iValue)	UpsRemote.Run.iBottomImageGridSize =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridSize !=  iValue)	Local.Run.iBottomImageGridSize =  iValue;
			}
    break;    

    case  435:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridBackground !=  iValue)	UpsRemote.Run.iBottomImageGridBackground =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridBackground !=  iValue)	Local.Run.iBottomImageGridBackground =  iValue;
			}
    break;    

    case  436:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageTextGlassy !=  iValue)	UpsRemote.Run.iBottomImageTextGlassy =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageTextGlassy !=  iValue)	Local.Run.iBottomImageTextGlassy =  iValue;
			}
    break;    

    case  437:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iBottomImageGridGlassy !=  iValue)	UpsRemote.Run.iBottomImageGridGlassy =  iValue;
			}
	else  {
    	if (Local.Run.iBottomImageGridGlassy !=  iValue)	Local.Run.iBottomImageGridGlassy =  iValue;
			}
    break;    

    case  438:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (!UpsRemote.Run.sBottomImagePictureName.equals( SValue))	UpsRemote.Run.sBottomImagePictureName =  SValue;
			}
	else  {
    	if (!Local.Run.sBottomImagePictureName.equals( SValue))	Local.Run.sBottomImagePictureName =  SValue;
			}
    break;    

    case  439:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iGeneralTextR !=  iValue)	UpsRemote.Run.iGeneralTextR =  iValue;
			}
	else  {
    	if (Local.Run.iGeneralTextR !=  iValue)	Local.Run.iGeneralTextR =  iValue;
			}
    break;    

    case  440:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iGeneralTextG !=  iValue)	UpsRemote.Run.iGeneralTextG =  iValue;
			}
	else  {
    	if (Local.Run.iGeneralTextG !=  iValue)	Local.Run.iGeneralTextG =  iValue;
			}
    break;    

    case  441:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iGeneralTextB !=  iValue)	UpsRemote.Run.iGeneralTextB =  iValue;
			}
	else  {
    	if (Local.Run.iGeneralTextB !=  iValue)	Local.Run.iGeneralTextB =  iValue;
			}
    break;    

    case  442:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iDataTextR !=  iValue)	UpsRemote.Run.iDataTextR =  iValue;
			}
	else  {
    	if (Local.Run.iDataTextR !=  iValue)	Local.Run.iDataTextR =  iValue;
			}
    break;    

    case  443:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iDataTextG !=  iValue)	UpsRemote.Run.iDataTextG =  iValue;
			}
	else  {
    	if (Local.Run.iDataTextG !=  iValue)	Local.Run.iDataTextG =  iValue;
			}
    break;    

    case  444:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iDataTextB !=  iValue)	UpsRemote.Run.iDataTextB =  iValue;
			}
	else  {
    	if (Local.Run.iDataTextB !=  iValue)	Local.Run.iDataTextB =  iValue;
			}
    break;    

    case  445:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iWarnTextR !=  iValue)	UpsRemote.Run.iWarnTextR =  iValue;
			}
	else  {
    	if (Local.Run.iWarnTextR !=  iValue)	Local.Run.iWarnTextR =  iValue;
			}
    break;    

    case  446:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iWarnTextG !=  iValue)	UpsRemote.Run.iWarnTextG =  iValue;
			}
	else  {
    	if (Local.Run.iWarnTextG !=  iValue)	Local.Run.iWarnTextG =  iValue;
			}
    break;    

    default:  Ret =  setData5(pType,  Index,  iValue,  SValue, lValue, UpsNumber);   break;
    }
    return  Ret;
} 


public int setData5(int  pType, int  Index, int  iValue,  String SValue,long lValue, int UpsNumber)
{    int Ret = 1;
    switch(Index)
    {
    case  447:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Run.iWarnTextB !=  iValue)	UpsRemote.Run.iWarnTextB =  iValue;
			}
	else  {
    	if (Local.Run.iWarnTextB !=  iValue)	Local.Run.iWarnTextB =  iValue;
			}
    break;    

    case  726:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.UPSWorking.bModuleStatus[(int)lValue] !=  iValue)	{ UpsRemote.UPSWorking.bModuleStatus[(int)lValue] =  iValue;UpsRemote.UPSWorking.iLayout_Low[(int)lValue][ 0] = 1;UpsRemote.UPSWorking.iLayout_High[(int)lValue][ 0] = 1;Local.Working.iLayout_Tree = 1;}
			}
	else  {
    	if (Local.UPSWorking.bModuleStatus[(int)lValue] !=  iValue)	{ Local.UPSWorking.bModuleStatus[(int)lValue] =  iValue;Local.UPSWorking.iLayout_Low[(int)lValue][ 0] = 1;Local.UPSWorking.iLayout_High[(int)lValue][ 0] = 1;Local.Working.iLayout_Tree = 1;}
			}
    break;    

    case  732:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.UPSWorking.iCabinetShow[(int)lValue] !=  iValue)	{ UpsRemote.UPSWorking.iCabinetShow[(int)lValue] =  iValue;Local.Working.iLayout_Tree = 1;}
			}
	else  {
    	if (Local.UPSWorking.iCabinetShow[(int)lValue] !=  iValue)	{ Local.UPSWorking.iCabinetShow[(int)lValue] =  iValue;Local.Working.iLayout_Tree = 1;}
			}
    break;    

    default:  Ret =  setData6(pType,  Index,  iValue,  SValue, lValue, UpsNumber);   break;
    }
    return  Ret;
} 


public int setData6(int  pType, int  Index, int  iValue,  String SValue,long lValue, int UpsNumber)
{    int Ret = 1;
    switch(Index)
    {
    case  1 + 1100:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	UpsRemote.Preference.iLanguageIndex =  iValue;
			}
	else  {
    	Local.Preference.iLanguageIndex =  iValue;
			}
    break;    

    case  1 + 1101:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Preference.iDateFormat !=  iValue)	UpsRemote.Preference.iDateFormat =  iValue;
			}
	else  {
    	if (Local.Preference.iDateFormat !=  iValue)	Local.Preference.iDateFormat =  iValue;
			}
    break;    

    case  1 + 1102:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	if (UpsRemote.Preference.iTempCF !=  iValue)	UpsRemote.Preference.iTempCF =  iValue;
			}
	else  {
    	if (Local.Preference.iTempCF !=  iValue)	Local.Preference.iTempCF =  iValue;
			}
    break;    

    case  1 + 1303:
    if(   (UpsNumber  >=   1) &&   (UpsNumber  <=  20)) 
    { 
    	UpsRemote.Control.sAdministratorPassword =  SValue;
			}
	else  {
    	Local.Control.sAdministratorPassword =  SValue;
			}
    break;    

    default:  Ret =  setData7(pType,  Index,  iValue,  SValue, lValue, UpsNumber);   break;
    }
    return  Ret;
} 

}
