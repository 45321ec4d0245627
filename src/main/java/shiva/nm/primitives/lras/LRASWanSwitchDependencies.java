package shiva.nm.primitives.lras;

import java.util.Enumeration;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.OneWayDependencyTable;
import shiva.nm.resources.TypeVariantBundle;

public class LRASWanSwitchDependencies extends OneWayDependencyTable {

  /**************************************************************
   * Methods
   **************************************************************/

  /*
   * Constructor
   */
  public LRASWanSwitchDependencies(ConStringTable c1, ConStringTable c2) {
    super(c1, c2);
    addAll();
  }
  
  /**
   * This fills the same entries as the two-table constructor, without passing c1 or c2.
   */
  public LRASWanSwitchDependencies() {
    addAll();
  }
  
  /**
   * Each bundle value is a ';'-separated variant list, and each variant is linked to its switch
   * type key. For example, "A;B" under key K adds (A,K) and (B,K).
   */
  private void addAll() {
    String key = ""; // The switch type
    String variants = ""; // The switch variants
    String s = ""; // A single switch variant
    int i = 0;
    int j = 0;
    // Get the bundle for information about switch types and their possible variants    
    TypeVariantBundle bundle = new TypeVariantBundle();

    // Walk the bundle
    Enumeration e = bundle.getKeys();
    // A null key marks the end of the enumeration and ends the loop.
    key = e.hasMoreElements() ? (String) e.nextElement() : null;
	while(key!=null) {
		
      // Get the switch variants, separated by ';'
      variants = (String) bundle.getObject(key);
      // Connect each one of the switch variants to their switch type
      i = 0;
      j = variants.indexOf(';', i);
      while (j != -1) {
        s = variants.substring(i, j);
        add(s, key); 
        i = j + 1;
        j = variants.indexOf(';', i);
      }
      // The text after the last ';' (or the whole value if there is none) is added too, so a
      // trailing ';' adds an empty variant.
      s = variants.substring(i, variants.length());  // The last entry
      add(s, key);  
      key = e.hasMoreElements() ? (String) e.nextElement() : null;
    } //while
  }

}
