package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ButtonGroup;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Holds the language popup menu. Language is the single source of truth for the chosen language.
 * Its codes are 0 and 1, then 3 to 12; 2 is never assigned here.
 */
public class Manager2 implements Runnable{

    public static int osName;
    /**
     * The value 3 matches the ChineseCN item's handler, so the switch in CreateSmartMenuBar
     * preselects that item when nothing else has been chosen.
     */
    static int Language = 3; //  default simplified Chinese
    static JRadioButtonMenuItem menuLanguageEnglish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageChineseTW = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageChineseCN = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageGerman = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageFrench = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageItalian = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageSpanish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguagePolish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageTurkish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageRussian = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguagePortuguese = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageIranian = new JRadioButtonMenuItem();
    static Font cclFont ;
    static JPopupMenu menuLanguageSmart;
    static DemoPanelSmart dp2 = null;

    /**
     * Precondition: dp2 and menuLanguageSmart must be non-null before this runs, because dp2
     * starts as null and both are used without checks. Each call adds another listener to every
     * item and re-adds them to the menu, so one click would then run menuLanguageItemActionSmart
     * more than once. Call it once per menu.
     */
    public void CreateSmartMenuBar() { //Language popup menu
        ButtonGroup languageGroup = new ButtonGroup();
        updateSmartMessage();
        // The popup and all items share the panel's background, black text and one font, so they
        // blend with dp2.
        Color c1 = dp2.getBackground();
        Color c2 = Color.black;
        Font fonl = mautil.cclSetFont(1, 0, 12);
        menuLanguageSmart.setBackground(c1);
        menuLanguageSmart.setForeground(c2);
        menuLanguageSmart.setFont(fonl);
        menuLanguageSmart.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(final MouseEvent e){
            }
        });
        menuLanguageEnglish.setBackground(c1); menuLanguageEnglish.setForeground(c2); menuLanguageEnglish.setFont(fonl);
        // Each handler sets the code first, because menuLanguageItemActionSmart reads the static
        // Language rather than taking a parameter.
        menuLanguageEnglish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 0;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageChineseTW.setBackground(c1); menuLanguageChineseTW.setForeground(c2); menuLanguageChineseTW.setFont(fonl);
        menuLanguageChineseTW.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 1;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageChineseCN.setBackground(c1); menuLanguageChineseCN.setForeground(c2); menuLanguageChineseCN.setFont(fonl);
        menuLanguageChineseCN.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 3;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageGerman.setBackground(c1); menuLanguageGerman.setForeground(c2); menuLanguageGerman.setFont(fonl);
        menuLanguageGerman.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 4;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageFrench.setBackground(c1); menuLanguageFrench.setForeground(c2); menuLanguageFrench.setFont(fonl);
        menuLanguageFrench.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 5;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageItalian.setBackground(c1); menuLanguageItalian.setForeground(c2); menuLanguageItalian.setFont(fonl);
        menuLanguageItalian.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 6;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageSpanish.setBackground(c1); menuLanguageSpanish.setForeground(c2); menuLanguageSpanish.setFont(fonl);
        menuLanguageSpanish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 7;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguagePolish.setBackground(c1); menuLanguagePolish.setForeground(c2); menuLanguagePolish.setFont(fonl);
        menuLanguagePolish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 8;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageTurkish.setBackground(c1); menuLanguageTurkish.setForeground(c2); menuLanguageTurkish.setFont(fonl);
        menuLanguageTurkish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 9;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageRussian.setBackground(c1); menuLanguageRussian.setForeground(c2); menuLanguageRussian.setFont(fonl);
        menuLanguageRussian.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 10;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguagePortuguese.setBackground(c1); menuLanguagePortuguese.setForeground(c2); menuLanguagePortuguese.setFont(fonl);
        menuLanguagePortuguese.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 11;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageIranian.setBackground(c1); menuLanguageIranian.setForeground(c2); menuLanguageIranian.setFont(fonl);
        menuLanguageIranian.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 12;
                menuLanguageItemActionSmart();
            }
        });

        // Menu order here is display order and is independent of the numeric codes.
        menuLanguageSmart.add(menuLanguageEnglish);
        menuLanguageSmart.add(menuLanguageGerman);
        menuLanguageSmart.add(menuLanguageFrench);
        menuLanguageSmart.add(menuLanguageItalian);
        menuLanguageSmart.add(menuLanguageSpanish);
        menuLanguageSmart.add(menuLanguageTurkish);
        menuLanguageSmart.add(menuLanguagePortuguese);
        menuLanguageSmart.add(menuLanguageRussian);
        // Items in the ButtonGroup are mutually exclusive. Selecting one of them clears whichever
        // member was selected before.
        languageGroup.add(menuLanguageEnglish);
        languageGroup.add(menuLanguageGerman);
        languageGroup.add(menuLanguageFrench);
        languageGroup.add(menuLanguageItalian);
        languageGroup.add(menuLanguageSpanish);
        languageGroup.add(menuLanguageTurkish);
        languageGroup.add(menuLanguagePortuguese);
        languageGroup.add(menuLanguageRussian);

        // This restores the checked item from the current code. Any code without a case, such as
        // 2, leaves every item unselected.
        switch(Language) {case 0: menuLanguageEnglish.setSelected(true); break;
            case 1: menuLanguageChineseTW.setSelected(true); break;
            case 3: menuLanguageChineseCN.setSelected(true); break;
            case 4:  menuLanguageGerman.setSelected(true); break;
            case 5:  menuLanguageFrench.setSelected(true); break;
            case 6: menuLanguageItalian.setSelected(true); break;
            case 7: menuLanguageSpanish.setSelected(true); break;
            case 8: menuLanguagePolish.setSelected(true); break;
            case 9: menuLanguageTurkish.setSelected(true); break;
            case 10: menuLanguageRussian.setSelected(true); break;
            case 11: menuLanguagePortuguese.setSelected(true); break;
            case 12: menuLanguageIranian.setSelected(true); break;
            default: break;
        }
    }
    /**
     * Applies a new language. The order matters: the value is stored and the language is switched
     * before column names and messages are rebuilt, so they come out in the new language. The
     * configuration is written last, so the file includes both stored keys.
     */
    public void menuLanguageItemActionSmart(){
        // Resets the shared font whenever the language changes, before any text is rebuilt with
        // it.
        cclFont = mautil.cclSetFont(0, 0, 10);
        // store the chosen language, then save the configuration
        mautil.masetData(osName, 1101, Language, "", -1,0);
        // Also sets key 116 to 1 alongside the language code under key 1101.
        mautil.masetData(osName, 116, 1, "", -1, 0);
        mautil.masetLanguage(Language);
        updateSmartColumnNames();
        updateSmartMessage();
        // Set before the configuration is saved, so the surface sees the flag on its next layout
        // pass.
        DemoSurfaceSmart.Layout_Low = 1;
        mautil.maWriteCFG(osName);
    }
}
