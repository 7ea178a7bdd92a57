package app.init;
public class InitCallback implements ads.AdCallback { public InitCallback(Object a, int k){} }
