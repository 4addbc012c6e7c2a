/*
 * A scroll pane that paints a logo image behind its own contents. Its eight images are loaded from
 * resource paths resolved against the Manager2 class, once for each pane as its fields are set up.
 * paintComponent turns off opacity, draws one logo at y 310 with an x offset that depends on
 * Manager2.osName, and then lets the normal Swing painting run on top.
 */
package manager2;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class GraphicScrollPane extends JScrollPane {

  
final ImageIcon imageIcon =
      new ImageIcon(Manager2.class.getResource("images/forza.gif"));

  Image image = imageIcon.getImage();


final ImageIcon imageIcon2 =
      new ImageIcon(Manager2.class.getResource("images/Logo-NITRAM-ok11204.gif"));

  Image image2 = imageIcon2.getImage();
      
final ImageIcon imageIconPowerTrack =
      new ImageIcon(Manager2.class.getResource("images/PowerTrackBench.gif"));

  Image imagePowerTrack = imageIconPowerTrack.getImage();
  
  
 
   final ImageIcon imageIconBestIT =
      new ImageIcon(Manager2.class.getResource("images/iBall_Track_Bench.gif"));

  Image imageBestIT = imageIconBestIT.getImage();
  
    final ImageIcon imageIconEVERConquer =
      new ImageIcon(Manager2.class.getResource("images/EVER_Conquer.gif"));

  Image imageEVERConquer = imageIconEVERConquer.getImage();
  
  
private final ImageIcon imageIconRiello =
      new ImageIcon(Manager2.class.getResource("images/Riello.gif"));

  private Image imageRiello = imageIconRiello.getImage();
  
 private final ImageIcon imageIconPowerWalker =
      new ImageIcon(Manager2.class.getResource("images/PowerWalker.gif"));

  private Image imagePowerWalker = imageIconPowerWalker.getImage();
 
 private final ImageIcon imageIconBelkin =
      new ImageIcon(Manager2.class.getResource("images/BelkinWordmark.gif"));

  private Image imageBelkin = imageIconBelkin.getImage();
  

     
  public GraphicScrollPane() {
  }
 public void paintComponent(Graphics g) {  
        // Turning off opacity stops the inherited painting from filling the background over the
        // logo drawn just below.
        setOpaque(false);

         // osName values 8 and 24 move the logo to x 5; every other value puts it at x 10.
         if (Manager2.osName == 8 || Manager2.osName == 24)
            g.drawImage(imageBelkin, 5, 310, this);
        else
            g.drawImage(imageBelkin, 10, 310, this);
           
     // This runs after the logo is drawn, so the pane's own painting lands on top of it.
     super.paintComponent(g);    
   }  
   
}
