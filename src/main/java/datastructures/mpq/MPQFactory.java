package datastructures.mpq;

/**
 * Factory para implementaciones de MPQ.
 * Se pide una clase que pueda ser tratada por el estandar de Comparable
 * Para garantisar eficiencia en tiempos en la implementación se pide también que la clase
 * haya implementado correctamente el equals y hashcode.
 */
public class MPQFactory {

    /**
     * Retorna una implementación de IMPQ como MPQ con ayuda de un heap y un hashmap con capacidad
     * inicial por defecto, para elementos de tipo T que implementen el estandar de Comparable, además
     * se obliga a que se haya definido el hashcode y el equals para los datos.
     *
     * @param <T> Tipo de los datos.
     * @return La cola creada.
     */
    public static <T extends ComparableModifiable<T,V>,V> IMPQ<T,V> newInstanceMPQM() {
        // The store is a HashMap keyed by the elements, so T needs equals and hashCode that agree
        // with each other.
        return new MPQ<>();
    }

    /**
     * Retorna una implementación de IMPQ como MPQ con ayuda de un heap y un hashmap con capacidad
     * inicial por el parametro cap, para elementos de tipo T que implementen el estandar de Comparable, además
     * se obliga a que se haya definido el hashcode y el equals para los datos.
     *
     * @param <T> Tipo de los datos.
     * @return La cola creada.
     */
    public static <T extends ComparableModifiable<T,V>,V> IMPQ<T,V> newInstanceMPQM(int cap) {
        // cap sizes both the heap list and the position map.
        return new MPQ<>(cap);
    }

}
