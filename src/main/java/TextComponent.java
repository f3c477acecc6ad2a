/*
 * Draws text from a bitmap font strip: each printable character maps to a horizontal offset and
 * width in one image, and drawStr clips to that slice and draws the whole image shifted so only
 * that glyph shows. drawStr sets the inter-glyph gap from the requested height, loads the glyph
 * table through getFont, and measures the string with getStringWidth to place it by the alignment
 * anchor. It then advances a pen position glyph by glyph. The measure and draw loops share the gap
 * field and the font_X/font_W arrays, so getStringWidth reflects whatever gap the last drawStr
 * set.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TextComponent {
    int fontHeight_todraw;
    /**
     * Left x offset of each glyph within the font image, indexed by getCharPos.
     */
    int[] font_X;
    /**
     * Pixel width of each glyph, indexed the same way as font_X.
     */
    int[] font_W;

    int currentLine;
 
    Vector stringVector;
    cricketcanvas canvas;
    int heightOffset = 5;
    
   public static final int TOP_LEFT = Graphics.TOP | Graphics.LEFT; 
   public static final int TOP_RIGHT = Graphics.TOP | Graphics.RIGHT; 
   public static final int TOP_HCENTER = Graphics.TOP | Graphics.HCENTER; 
   public static final int BOTTOM_LEFT = Graphics.BOTTOM | Graphics.LEFT; 
   public static final int BOTTOM_RIGHT = Graphics.BOTTOM | Graphics.RIGHT; 
   public static final int BOTTOM_HCENTER = Graphics.BOTTOM | Graphics.HCENTER; 

   public static final int FONT_HEIGHT_10 = 10;
   public static final int FONT_HEIGHT_11 = 11;
     
public int SCREEN_WIDTH;
public int SCREEN_HEIGHT;
/**
 * gap is the extra pixels after each glyph; it stays 0 until drawStr sets it to 1 for height 10 or
 * 2 otherwise.
 */
int gap,  noofchar;


public  TextComponent(cricketcanvas canvas){
        fontHeight_todraw = 12; 
        currentLine = 0;     
    stringVector = new Vector(1);
   
 
    heightOffset = 5;
    this.canvas = canvas;
     SCREEN_WIDTH   = canvas.SCREEN_WIDTH;
     SCREEN_HEIGHT  = canvas.SCREEN_HEIGHT;

}

    // The same glyph table is used whatever font is requested.
    public void getFont(int fontHeight) {
      int[] fontX_12 ={  0,   2,   6, 12, 19, 27, 34, 
               36, 39, 42, 46, 53, 55,
               59, 61, 64, 71, 76, 82, 88,
               94, 100,106,112,118, 125,
               128, 131, 136, 143, 148, 155,
               164, 172, 179, 186, 193, 200,
               206, 214, 221, 223, 229, 236,242,
               251,258,266,273,281,288,295,302,308,315,
               324,331,338,345,347,350,353,358,364,
               367,373,379,384,390,
               395,399,405,411,413,416,421,424,433,
               439,445,451,457,459,463,467,472,
               477,484,489,494,499,
               502,505,505,505,505,505,505,509};
      
      int[] fontW_12 ={   1,  3,  5,  5,  7,  7,  1,
               3, 3, 3, 5, 1, 2, 1, 3, 5, 3, 5,
               5, 6, 5, 5, 5, 5, 5, 1, 1, 4, 5, 4,
               6, 9, 7, 5, 5, 5, 5, 4, 6, 5, 1, 4,
               6, 5, 7, 5, 6, 5, 6, 5, 5, 5, 5, 7, 
               9, 7, 7, 6, 2, 2, 3, 5, 6, 1, 4, 4, 
              4, 4, 4, 3, 4, 4, 1, 2, 4, 1, 7, 4, 
              4, 4, 4, 2, 4, 3, 4, 5, 7, 5, 5, 5, 
              3, 3, 5,0,0,0,0,0,0,0};

            font_X = fontX_12;
            font_W = fontW_12;
            // Whatever height is passed, the draw height is reset to 10 here.
            fontHeight_todraw = FONT_HEIGHT_10;

    }




    private static int getCharPos(char c){
        if(c== '\u00a9')return 94;
        return  c-33;
    }

     public int getStringWidth(String str) {
        int width = 0;
        
        

        int len= str.length();
       

        // Each non-space glyph adds its width plus gap and each space a fixed 5; a character whose
        // index falls outside the table throws, is caught, and adds only the gap. Example: glyphs
        // of widths 5 and 7 with gap 1 measure 5+1+7+1, plus the trailing gap, 15.
        for(int cnt = 0; cnt < len; cnt++) {
              char ch = str.charAt(cnt);
              if(ch != ' ') {
                  try {
                        width += font_W[getCharPos(ch)];
                   }
                 catch(Exception e) {


                 }
                 width += gap;
              }
             
              else {
                  width += 5;
              }
             
           
        }
        width = width + gap;


        return width;
    }

      public int getStringWidth(String str, int fontht) {
        // Loads the table but leaves gap as the last drawStr set it.
        getFont(fontht);
        int width = getStringWidth(str);
        return width;

      }

     public void drawStr(Graphics g, Image fntImage, String str, int startx, int starty,  int align, int fontht) {

        // When the match is over and no bowl-out is shown, a NEXT INNING label is drawn as NEXT
        // MATCH instead.
        if((canvas.stats_2.match_over && !canvas.show_bowl_out) && (str.trim().equals("NEXT INNING"))) {
        	str = "   NEXT MATCH";
        }
        // gap must be set before measuring so the width used for alignment matches the spacing the
        // draw loop applies.
        if(fontht == FONT_HEIGHT_10)
            gap = 1;
        else
            gap = 2;
        getFont(fontht);

        int posX = 0;
        int posY = 0;

        
        

        int width = getStringWidth(str);



        int height = fntImage.getHeight();

        // An unmatched align leaves posX and posY at 0.
        switch(align) {

        case (TOP_LEFT):
        case (BOTTOM_LEFT):
            posX =startx;
            break;
        case (TOP_RIGHT):
        case (BOTTOM_RIGHT):
            posX =startx-width;
            break;

        case (TOP_HCENTER):
        case (BOTTOM_HCENTER):
            // Half the width via shift: startx 120 with width 15 gives 120-7 = 113.
            posX =startx-(width>>1);
            break;

        }

        switch(align) {

            case TOP_RIGHT:
            case TOP_LEFT:
            case TOP_HCENTER:
                posY =starty;
                break;

            case BOTTOM_RIGHT:
            case BOTTOM_HCENTER:
            case BOTTOM_LEFT:
                 // Bottom anchors lift the text by the full font image height.
                 posY =starty-height;
                break;

        }
         if(fontht == FONT_HEIGHT_10)
             gap = 1;
         else  gap = 2;


        noofchar = str.length();
     
        for(int i=0; i < noofchar; i++) {
           char ch = str.charAt(i);
           if(ch == '\u00a9'){
                // the copyright glyph sits at x = 510 in the font image
                g.setClip(posX,posY,8,9);
                g.drawImage(fntImage, posX-510, posY, Graphics.TOP | Graphics.LEFT  );
                g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
                // This glyph advances a fixed 9 plus gap rather than a table width.
                posX+=9+gap;
                continue;
           }
          if(ch != ' ') {
              int pos = getCharPos(ch);

              g.setClip(posX, posY, font_W[pos], height);
              // Shifting the image left by the glyph's x offset puts that glyph at posX, while the
              // clip hides its neighbours.
              g.drawImage(fntImage, posX-font_X[pos], posY, Graphics.TOP | Graphics.LEFT  );
              // Restoring the full-screen clip after every glyph keeps the caller's later drawing
              // unclipped.
              g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);

            posX+=font_W[pos]+gap;
          }
          else {
              // Spaces advance 5 with no gap, as in the measurement.
              posX+=5;
          }
           
        }
       
    }

	
}
