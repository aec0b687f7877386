package app.mapping;

public class TextTransliterator {
    public String transliterate(String text){
        StringBuilder sb=new StringBuilder();
        SyllableTransliterator st=new SyllableTransliterator();
        SyllableValidator sv=new SyllableValidator();
        int i=0;
        String s="";
        // grow the window from i while it stays a valid syllable; on failure emit the last valid match and restart
        for(int j=0;j<text.length();j++){
            String current=text.substring(i,j+1);
            if(sv.isValid(current)){
                s=current;
            }
            else {
                sb.append(s.length()>0?st.transliterate(s):st.transliterate(current));
                // After emitting a valid match, stepping j back makes the next pass restart the
                // window at the failing character; a character with no match is dropped and the
                // window restarts after it.
                int next=s.length()>0?j-1:j;
                s="";
                i=next+1;
                j=next;
            }
            // Flush the match still pending when the last character is reached.
            if(j==text.length()-1){
                sb.append(st.transliterate(s));
            }
        }
        return sb.toString();
    }
}
