/*
 * Looks up a pattern in CharMapping.mappings and returns the mapped string, or an empty string
 * when there is no entry.
 */
package app.mapping;

public class SyllableTransliterator {
    public String result;
    public String transliterate(String pattern){
        result="";
        if(!(CharMapping.mappings.get(pattern)==null)){
            result+= CharMapping.mappings.get(pattern);
        }
        else {
            result+="";
        }
        return result;
    }
}
