/*
 * Listens on UDP port 4567 in the IPv6 all-nodes multicast group and answers discovery probes; the
 * constructor joins the group and starts the thread itself. Each datagram is decoded as text. An
 * exact "Looking for IPv6 agent" message makes replysnmp send agent information back to the
 * sender's address on port 2200.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpPDU;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class IPv6MuticastThread extends Thread{

	MulticastSocket mutilcastClass=null;

	public IPv6MuticastThread(){
		try {
           // If joining fails, the socket may be null; the thread is still started, and its loop
           // then ends at once.
           mutilcastClass=new MulticastSocket(4567);
           mutilcastClass.joinGroup(InetAddress.getByName("ff02::1"));
		} catch (IOException e) {
	        e.printStackTrace();
		}
		start();
    }

	public void run(){
	  if (mutilcastClass==null) return;
	  while(true){
        try{
          byte[] RecvBuf=new byte[1024];
          DatagramPacket dataRecvPacket=new DatagramPacket(RecvBuf,RecvBuf.length); 
          try{
            // A receive failure closes the socket and ends the thread. Any other exception, such
            // as one from the reply, is swallowed and listening continues.
            mutilcastClass.receive(dataRecvPacket);
          }catch (IOException e){
            e.printStackTrace();
            mutilcastClass.close();
            return;
          }
          String Message=new String(dataRecvPacket.getData(),0,dataRecvPacket.getLength());
          if (Message.equals("Looking for IPv6 agent")){
            SnmpPDU pdu=new SnmpPDU();
            pdu.setAddress(InetAddress.getByName(dataRecvPacket.getAddress().getHostAddress()));
            pdu.setRemotePort(2200);
            SNMPAgent.replysnmp.replyAgentInfo(pdu);
          }
        }catch (Exception e){
		}
	  }
	}
}
