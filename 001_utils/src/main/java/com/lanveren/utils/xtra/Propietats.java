/*
 * Looks up string values by key in a MessageResources bundle named at construction, and each
 * getProperty call delegates to getMessage.
 */
package com.lanveren.utils.xtra;

import com.lanveren.utils.resources.MessageResources;

public class Propietats {
  private MessageResources msg_resources;

  public Propietats(String fitxer) {
    msg_resources = MessageResources.getMessageResources(fitxer);
  }

  public String getProperty(String key){
    return msg_resources.getMessage(key);
  }
}
