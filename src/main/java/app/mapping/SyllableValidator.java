package app.mapping;

public class SyllableValidator {
    /**
     * True while s can still grow into a key of CharMapping.mappings, that is while some key
     * starts with s.
     */
    public boolean isValid(String s){
        for(String key:CharMapping.mappings.keySet()){
            if(key.startsWith(s)){
                return true;
            }
        }
        return false;
    }
}
