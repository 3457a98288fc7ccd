/*
 * Holds a response shape that wraps one UmengTokenVOBean. The nested bean holds a device token
 * record with binding time, customer id, a numeric id and a platform code, exposed through plain
 * getters and setters.
 */
package com.symevan.shop.ui.common;

public class UMBean {

   /**
    * Null until setUmengTokenVO is called.
    */
   private UmengTokenVOBean umengTokenVO;

   public UmengTokenVOBean getUmengTokenVO(){
       return umengTokenVO;
   }
   public void setUmengTokenVO(UmengTokenVOBean umengTokenVO){
       this.umengTokenVO = umengTokenVO;
   }

   public static class UmengTokenVOBean{
       private String bindingTime;
       private String customerId;
       /**
        * The field keeps this spelling, and its getter and setter names match it.
        */
       private String devlceToken;
       private int id;
       /**
        * Kept as a bare int. No meaning for its values is defined here.
        */
       private int platform;
       public String getBindingTime(){
           return bindingTime;
       }
       public void setBindingTime(String bindingTime){
           this.bindingTime = bindingTime;
       }
       public String getCustomerId(){
           return customerId;
       }
       public void setCustomerId(String customerId){
           this.customerId = customerId;
       }
       public String getDevlceToken(){
           return devlceToken;
       }
       public void setDevlceToken(String devlceToken){
           this.devlceToken = devlceToken;
       }
       public int getId(){
           return id;
       }
       public void setId(int id){
           this.id = id;
       }
       public int getPlatform(){
           return platform;
       }
       public void setPlatform(int platform){
           this.platform = platform;
       }

   }
}
